// Stand-in for the host class net.minecraft.block.RedstoneBlock: gives 15 on every side.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class RedstoneBlock extends Block {
    public RedstoneBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    @Override
    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return 15;
    }
}
