// Stand-in for the host class net.minecraft.block.RedstoneWallTorchBlock: a torch on a wall face.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class RedstoneWallTorchBlock extends RedstoneTorchBlock {
    public static final EnumProperty<Direction> field_196530_b = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_196531_c = RedstoneTorchBlock.field_196528_a;

    public RedstoneWallTorchBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196530_b, field_196531_c);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.getFace();
        // The game tries each horizontal way the player looks; this uses only the clicked face,
        // null on top or bottom.
        return face.func_176740_k().isHorizontal() ? func_176223_P().func_206870_a(field_196530_b, face) : null;
    }

    @Override
    protected Direction attachedSide(BlockState state) {
        return state.func_177229_b(field_196530_b);
    }
}
