// Stand-in for Forge's block events: a player acting on a block.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BlockEvent {
    private final World world;
    private final BlockPos pos;
    private final PlayerEntity player;

    public BlockEvent(World world, BlockPos pos, PlayerEntity player) {
        this.world = world;
        this.pos = pos;
        this.player = player;
    }

    public IWorld getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /**
     * Not cancelable here and without state or experience, unlike Forge's BreakEvent.
     */
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(World world, BlockPos pos, PlayerEntity player) {
            super(world, pos, player);
        }
    }
}
