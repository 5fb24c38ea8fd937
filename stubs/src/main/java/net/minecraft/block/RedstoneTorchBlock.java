// Stand-in for the host class net.minecraft.block.RedstoneTorchBlock: lit, it gives 15 on every
// side but the block it stands on. It neither inverts nor burns out here.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class RedstoneTorchBlock extends Block {
    public static final BooleanProperty field_196528_a = BlockStateProperties.field_208190_q;

    public RedstoneTorchBlock(Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_196528_a, true));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196528_a);
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    /** The side toward the block the torch is fixed to. */
    protected Direction attachedSide(BlockState state) {
        return Direction.UP;
    }

    /** The block the torch stands on or hangs from must be solid. */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos support = pos.func_177972_a(attachedSide(state).func_176734_d());
        return worldIn.func_180495_p(support).func_200015_d(worldIn, support);
    }

    @Override
    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return blockState.func_177229_b(field_196528_a) && side != attachedSide(blockState) ? 15 : 0;
    }

    @Override
    public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return side == Direction.DOWN ? func_180656_a(blockState, blockAccess, pos, side) : 0;
    }
}
