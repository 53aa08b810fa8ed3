// Stand-in for Minecraft's effect list: the effects the mods use.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76436_u = new Effect();
    public static final Effect field_76443_y = new Effect();
}
