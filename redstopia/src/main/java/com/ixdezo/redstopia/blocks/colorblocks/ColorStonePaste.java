/*
 * A block with only the behaviour its properties give it.
 */
package com.ixdezo.redstopia.blocks.colorblocks;

import net.minecraft.block.Block;

public class ColorStonePaste extends Block {
    public ColorStonePaste(Properties properties) {
        super(properties);
    }
}
