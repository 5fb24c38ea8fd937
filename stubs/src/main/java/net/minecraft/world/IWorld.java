// Stand-in for the host interface net.minecraft.world.IWorld.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_201670_d();

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
