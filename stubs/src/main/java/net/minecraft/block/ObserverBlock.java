// Stand-in for the host class net.minecraft.block.ObserverBlock: only its facing.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public class ObserverBlock extends Block {
    public static final EnumProperty<Direction> field_176387_N = BlockStateProperties.field_208155_H;

    public ObserverBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The game's observer also has a powered state; this one does not.
        builder.func_206894_a(field_176387_N);
    }
}
