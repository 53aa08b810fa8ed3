/*
 * Drinkable item that extends MilkBucketItem. It overrides the use duration and the finish step: a
 * player whose field_75098_d flag is false loses one item, gets a short effect and may receive an
 * Items.field_151069_bo stack.
 */
package aardvark.cactusjuice.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MilkBucketItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class CactusJuice extends MilkBucketItem {
    public CactusJuice(Item.Properties builder) {
        super(builder);
    }

    /**
     * Fixed at 21 for every stack.
     */
    public int func_77626_a(ItemStack stack) {
        return 21;
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // Non-players and players with field_75098_d set skip the whole block, so their stack is
        // left unchanged.
        if (entityLiving instanceof PlayerEntity && !((PlayerEntity) entityLiving).field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
            // The effect has a duration of 1 and an amplifier of 3.
            entityLiving.func_195064_c(new EffectInstance(Effects.field_76443_y, 1, 3));
            PlayerEntity player = (PlayerEntity) entityLiving;
            // If items remain after the shrink, the new stack goes into the inventory; an emptied
            // stack is replaced by the return below instead.
            if (!stack.func_190926_b()) {
                player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
            }
        }

        // For example, a stack of 1 shrinks to empty and a new Items.field_151069_bo stack is
        // returned, while a stack of 3 drops to 2 and is returned as is.
        return stack.func_190926_b() ? new ItemStack(Items.field_151069_bo) : stack;
    }
}
