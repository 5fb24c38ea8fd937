/*
 * Gathers the block-state properties the mod's blocks share: vanilla properties reused for power,
 * the four horizontal wire sides and lit, plus one mod-specific colour property, and a map so a
 * wire side can be looked up by Direction.
 */
package com.ixdezo.redstopia.registries;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.ixdezo.redstopia.tags.MColor;

import java.util.Map;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;

@SuppressWarnings("WeakerAccess")
public class MProperties {

    public static final IntegerProperty PROPERTY_POWER = BlockStateProperties.field_208136_ak;
    /**
     * The range comes from MColor's bounds, 0 to 15, so each of the sixteen colour ids is a valid
     * state value.
     */
    public static final IntegerProperty PROPERTY_COLOR = IntegerProperty.func_177719_a("color", MColor.getMinID(), MColor.getMaxID());

    public static final EnumProperty<RedstoneSide> PROPERTY_NORTH = BlockStateProperties.field_208160_M;
    public static final EnumProperty<RedstoneSide> PROPERTY_EAST = BlockStateProperties.field_208159_L;
    public static final EnumProperty<RedstoneSide> PROPERTY_SOUTH = BlockStateProperties.field_208161_N;
    public static final EnumProperty<RedstoneSide> PROPERTY_WEST = BlockStateProperties.field_208162_O;
    /**
     * Only the four horizontal directions are keys, so looking up UP or DOWN returns null; the
     * ImmutableMap is copied into an EnumMap.
     */
    public static final Map<Direction, EnumProperty<RedstoneSide>> PROPERTY_FACING_MAP =
            Maps.newEnumMap(ImmutableMap.of(
                    Direction.NORTH, PROPERTY_NORTH,
                    Direction.EAST, PROPERTY_EAST,
                    Direction.SOUTH, PROPERTY_SOUTH,
                    Direction.WEST, PROPERTY_WEST
            ));

    public static final BooleanProperty PROPERTY_LIT = BlockStateProperties.field_208190_q;
    private MProperties(){}
}
