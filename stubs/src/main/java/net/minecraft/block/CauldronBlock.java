// Stand-in for the host class net.minecraft.block.CauldronBlock: only its water level.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

/**
 * Level only; the game's bucket and bottle use is absent here.
 */
public class CauldronBlock extends Block {
    public static final IntegerProperty field_176591_a = IntegerProperty.func_177719_a("level", 0, 3);

    public CauldronBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176591_a);
    }
}
