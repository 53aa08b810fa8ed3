// Stand-in for Minecraft's block position.
package net.minecraft.util.math;

import java.util.Arrays;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    /**
     * Always builds a new position, even for zero, whereas Minecraft's returns the same position
     * when the offset is zero.
     */
    public BlockPos func_177981_b(int n) {
        return new BlockPos(x, y + n, z);
    }

    public BlockPos func_177984_a() {
        return func_177981_b(1);
    }

    public BlockPos func_177979_c(int n) {
        return func_177981_b(-n);
    }

    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[] {x, y, z});
    }
}
