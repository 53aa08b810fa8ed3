// Stand-in for Minecraft's enchantment.
package net.minecraft.enchantment;

public class Enchantment {
}
