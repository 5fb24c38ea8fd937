/*
 * A Block subclass that only passes its properties up to Block.
 */
package com.ixdezo.redstopia.blocks;

import net.minecraft.block.Block;

public class MultiBlock extends Block {
    public MultiBlock(Properties properties) {
        super(properties);
    }
}
