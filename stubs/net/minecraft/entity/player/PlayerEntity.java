// Stand-in for Minecraft's player: main-hand stack, abilities and inventory.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class PlayerEntity extends LivingEntity {
    public ItemStack mainHand;
    public final Abilities field_71075_bZ = new Abilities();
    public final Inventory field_71071_by = new Inventory();

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public static class Abilities {
        public boolean field_75098_d;
    }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        public boolean func_70441_a(ItemStack stack) {
            // Just appends; Minecraft's inventory merges matching stacks and fails when full.
            return items.add(stack);
        }
    }
}
