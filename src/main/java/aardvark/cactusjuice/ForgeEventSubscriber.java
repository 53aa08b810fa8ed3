/*
 * Handles two Forge world events: breaking a block and using bone meal. When the broken block is
 * Blocks.field_150434_aF and the main-hand item is ModItems.slice, it acts on the block itself and
 * spawns one to two ModItems.raw_cactus entities, plus the held item's enchantment level. On bone
 * meal use, it stacks copies of either of two plant blocks on top of the clicked one, using
 * countPlantHeight to stop at three. ModItems fields are read here but assigned in Main's registry
 * handler.
 */
package aardvark.cactusjuice;

import aardvark.cactusjuice.init.ModItems;
import aardvark.cactusjuice.util.Reference;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Reference.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventSubscriber {
    /**
     * Only cutCacti draws from it; being static, every break shares one sequence.
     */
    private static Random random = new Random();
    
    @SubscribeEvent
    public static void cutCacti(BlockEvent.BreakEvent event){
        // The cast narrows the event's world so World methods can be called, and it throws
        // ClassCastException if the object is not a World.
        World world = (World) event.getWorld();
        BlockState state = world.func_180495_p(event.getPos());
        PlayerEntity player = event.getPlayer();
        BlockPos pos = event.getPos();
        // Both the block and the main-hand item must match, or nothing happens; the event is not
        // canceled in either case.
        if(state.func_177230_c() == Blocks.field_150434_aF && event.getPlayer().func_184614_ca().func_77973_b() == ModItems.slice){
            world.func_175655_b(event.getPos(), false);

            // The level is read from the same main-hand stack that matched ModItems.slice and is
            // added straight to the drop count.
            int fortune_level = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, player.func_184614_ca());
            // nextInt(2) gives 0 or 1, so the count is 1 or 2 plus fortune_level; for example, a
            // level of 3 gives 4 or 5 entities.
            int drop_number = random.nextInt(2) + 1 + fortune_level;
            // Each entity is given stack.func_77946_l() of this one-item template rather than the
            // template itself.
            ItemStack stack = new ItemStack(ModItems.raw_cactus, 1);
            for(int i = 0; i < drop_number; i++){
                // The coordinates are whole block values with no offset added, and the height
                // comes from pos.func_177981_b(1).
                ItemEntity ent = new ItemEntity(world, pos.func_177958_n(),
                        pos.func_177981_b(1).func_177956_o() ,pos.func_177952_p(), stack.func_77946_l());
                world.func_217376_c(ent);
            }
                
        }
    }

    /**
     * Runs only when the main hand holds Items.field_196106_bc; the event is never canceled or
     * given a result here.
     */
    @SubscribeEvent
    public static void boneMealPlant(BonemealEvent event){
        BlockState state = event.getBlock();
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        PlayerEntity player = event.getPlayer();
        if(player.func_184614_ca().func_77973_b() == Items.field_196106_bc){
            // Requiring Blocks.field_150350_a directly above means clicking a lower block of a
            // column does nothing, because the block above it is the plant.
            if(state.func_177230_c() == Blocks.field_150434_aF && world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a){
                // Counting starts at the clicked block and goes down, and the check above
                // guarantees it is the top, so this is the full column height, at least 1.
                int plant_height = countPlantHeight(pos, Blocks.field_150434_aF, world);
                // Tops out at three: height 1 gets two blocks placed (the second only into air),
                // height 2 gets one, height 3 or more gets nothing.
                if(plant_height < 3) {
                    world.func_175656_a(pos.func_177984_a(), Blocks.field_150434_aF.func_176223_P());
                    if(plant_height == 1 && world.func_180495_p(pos.func_177981_b(2)).func_177230_c() == Blocks.field_150350_a) world.func_175656_a(pos.func_177981_b(2), Blocks.field_150434_aF.func_176223_P());
                    // One item is used per successful growth, not per block placed, so growing
                    // height 1 to 3 still costs one.
                    player.func_184614_ca().func_190918_g(1);
                }
            }
            // Mirrors the branch above for Blocks.field_196608_cF, using the state captured before
            // any placement.
            if(state.func_177230_c() == Blocks.field_196608_cF && world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a){
                int plant_height = countPlantHeight(pos, Blocks.field_196608_cF, world);
                if(plant_height < 3){
                    world.func_175656_a(pos.func_177984_a(), Blocks.field_196608_cF.func_176223_P());
                    if(plant_height == 1 && world.func_180495_p(pos.func_177981_b(2)).func_177230_c() == Blocks.field_150350_a) world.func_175656_a(pos.func_177981_b(2), Blocks.field_196608_cF.func_176223_P());
                    player.func_184614_ca().func_190918_g(1);
                }
            }
        }
    }

    // Counts how many blocks of the plant stand at and below pos, capped at 5.
    private static int countPlantHeight(BlockPos pos, Block block, World world){
        // Reads offsets 0 to 5; the first mismatch at offset i means exactly i matching blocks, so
        // an unmatched pos gives 0.
        for(int i = 0; i < 6; i++){
            if(world.func_180495_p(pos.func_177979_c(i)).func_177230_c() != block){
                return i;
            }
        }
        // Reached only when all six positions match, yet the method returns 5.
        return 5;
    }
}
