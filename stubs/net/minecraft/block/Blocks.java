// Stand-in for Minecraft's block list: the blocks the mods use.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150434_aF = new Block();
    public static final Block field_150350_a = new Block();
    public static final Block field_196608_cF = new Block();
}
