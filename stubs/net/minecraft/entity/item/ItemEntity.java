// Stand-in for Minecraft's dropped item: its height and stack.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity {
    public final double y;
    public final ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this.y = y;
        this.stack = stack;
    }
}
