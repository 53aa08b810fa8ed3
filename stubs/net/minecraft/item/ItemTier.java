// Stand-in for Minecraft's tool tiers: the one the mods use.
package net.minecraft.item;

public enum ItemTier {
    IRON
}
