// Stand-in for Minecraft's enchantment list: the one the mods read.
package net.minecraft.enchantment;

public class Enchantments {
    public static final Enchantment field_185308_t = new Enchantment();
}
