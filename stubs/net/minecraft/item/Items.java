// Stand-in for Minecraft's item list: the items the mods use.
package net.minecraft.item;

public class Items {
    public static final Item field_196106_bc = new Item(new Item.Properties());
    public static final Item field_151069_bo = new Item(new Item.Properties());
}
