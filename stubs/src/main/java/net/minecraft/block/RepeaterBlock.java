// Stand-in for the host class net.minecraft.block.RepeaterBlock: only its facing.
package net.minecraft.block;

import net.minecraft.state.StateContainer;

public class RepeaterBlock extends HorizontalBlock {
    public RepeaterBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D);
    }
}
