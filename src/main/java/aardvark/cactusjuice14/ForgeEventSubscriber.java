/*
 * Handles block-break events on the Forge bus. When the broken block is a cactus and the player's
 * main item is the mod's slice, the handler removes the block itself. It then spawns two
 * raw-cactus item entities at that spot, each holding zero or one item.
 */
package aardvark.cactusjuice14;

import aardvark.cactusjuice14.init.ModItems;
import aardvark.cactusjuice14.util.Reference;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Reference.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventSubscriber {

    /**
     * Shared by every break event. nextInt(2) gives 0 or 1, so one cut yields between 0 and 2 raw
     * cactus in total.
     */
    static Random random = new Random();

    @SubscribeEvent
    public static void cutCacti(BlockEvent.BreakEvent event) {
        IWorld world = event.getWorld();
        BlockState state = world.func_180495_p(event.getPos());

        // Cutting a cactus with the slice drops raw cactus instead of the block
        if (state.func_177230_c() == Blocks.field_150434_aF && event.getPlayer().func_184614_ca().func_77973_b() == ModItems.slice) {
            // The event's IWorld is turned into a World because both the ItemEntity constructor
            // and entity spawning take that type.
            World world2 = world.func_201672_e();
            ItemEntity ent1 = new ItemEntity(world2, event.getPos().func_177958_n(), event.getPos().func_177981_b(1).func_177956_o(), event.getPos().func_177952_p(), new ItemStack(ModItems.raw_cactus, random.nextInt(2)));
            ItemEntity ent2 = new ItemEntity(world2, event.getPos().func_177958_n(), event.getPos().func_177981_b(1).func_177956_o(), event.getPos().func_177952_p(), new ItemStack(ModItems.raw_cactus, random.nextInt(2)));
            // Both removals pass false, so the cactus block is not dropped; only the two entities
            // below are added.
            world.func_175655_b(event.getPos(), false);
            world2.func_175655_b(event.getPos(), false);
            world2.func_217376_c(ent1);
            world2.func_217376_c(ent2);
        }
    }

}
