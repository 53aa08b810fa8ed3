// Stand-in for Minecraft's dropped item: its position and stack.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity {
    public final double x, y, z;
    public final ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }
}
