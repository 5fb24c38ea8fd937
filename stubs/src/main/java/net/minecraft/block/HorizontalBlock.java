// Stand-in for the host class net.minecraft.block.HorizontalBlock: a block facing one of four ways.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class HorizontalBlock extends Block {
    public static final EnumProperty<Direction> field_185512_D = EnumProperty.create("facing", Direction.class,
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

    public HorizontalBlock(Properties properties) {
        super(properties);
    }
}
