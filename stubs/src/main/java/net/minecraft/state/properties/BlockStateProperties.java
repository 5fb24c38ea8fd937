// Stand-in for the host class net.minecraft.state.properties.BlockStateProperties.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final IntegerProperty field_208136_ak = IntegerProperty.func_177719_a("power", 0, 15);
    /**
     * An enum property in enum order here, so DOWN comes first; the host's facing property lists
     * NORTH first.
     */
    public static final EnumProperty<Direction> field_208155_H = EnumProperty.create("facing", Direction.class);
    public static final EnumProperty<RedstoneSide> field_208159_L = EnumProperty.create("east", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208160_M = EnumProperty.create("north", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208161_N = EnumProperty.create("south", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208162_O = EnumProperty.create("west", RedstoneSide.class);
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
}
