// Stand-in for Minecraft's creative tabs: the ones the mods use.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78040_i = new ItemGroup();
    public static final ItemGroup field_78039_h = new ItemGroup();
}
