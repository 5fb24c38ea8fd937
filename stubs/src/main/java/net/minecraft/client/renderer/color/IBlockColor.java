// Stand-in for the host interface net.minecraft.client.renderer.color.IBlockColor: the tint of a
// block state.
package net.minecraft.client.renderer.color;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IBlockColor {
    int getColor(BlockState state, @Nullable IBlockReader reader, @Nullable BlockPos pos, int tintIndex);
}
