/*
 * Declares an AxeItem subclass whose constructor passes tier, damage, speed and properties
 * straight through, adding nothing.
 */
package aardvark.cactusjuice14.items;

import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;

public class CactusSlice extends AxeItem {
    public CactusSlice(ItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
