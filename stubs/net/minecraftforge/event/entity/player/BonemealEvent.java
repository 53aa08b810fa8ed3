// Stand-in for Forge's bone meal event: a player using bone meal on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

public class BonemealEvent extends BlockEvent {
    private final BlockState block;

    public BonemealEvent(PlayerEntity player, World world, BlockPos pos, BlockState block) {
        super(world, pos, player);
        this.block = block;
    }

    public World getWorld() {
        return (World) super.getWorld();
    }

    public BlockState getBlock() {
        return block;
    }
}
