// Stand-in for the host class net.minecraft.client.renderer.color.BlockColors: the tint handler
// registered for each block.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockColors {
    private final Map<Block, IBlockColor> colors = new HashMap<>();

    public void func_186722_a(IBlockColor color, Block... blocks) {
        for (Block block : blocks) {
            colors.put(block, color);
        }
    }

    public boolean has(Block block) {
        return colors.containsKey(block);
    }

    /** The tint of the state, or -1 when its block has no handler. */
    public int getColor(BlockState state, @Nullable IBlockReader reader, @Nullable BlockPos pos, int tintIndex) {
        IBlockColor color = colors.get(state.func_177230_c());
        return color == null ? -1 : color.getColor(state, reader, pos, tintIndex);
    }
}
