/*
 * Drinkable item built on the milk bucket that takes 21 ticks to consume. For a player whose
 * field_75098_d ability flag is unset, finishing it uses up one item, applies an effect and
 * supplies an empty container item.
 */
package aardvark.cactusjuice14.items;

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

    @Override
    public int func_77626_a(ItemStack stack) {
        return 21;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // When the flag is set, or the drinker isn't a player, nothing is consumed and the stack
        // is returned unchanged.
        if (entityLiving instanceof PlayerEntity && !((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
            entityLiving.func_195064_c(new EffectInstance(Effects.field_76443_y, 1, 3));
            PlayerEntity player = (PlayerEntity) entityLiving;

            if (!stack.func_190926_b()) {
                player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
            }
        }

        // If the last item was used up, a new container stack replaces it; otherwise the container
        // was already added to the inventory above.
        return stack.func_190926_b() ? new ItemStack(Items.field_151069_bo) : stack;
    }
}
