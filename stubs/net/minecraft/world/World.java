// Stand-in for Minecraft's world: blocks by position (air where none was set) and the entities added.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemEntity> entities = new ArrayList<>();

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public World func_201672_e() {
        return this;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return blocks.put(pos, state) != state;
    }

    /**
     * Ignores dropBlock; Minecraft spawns the block's drops when it is true.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_217376_c(ItemEntity entity) {
        return entities.add(entity);
    }
}
