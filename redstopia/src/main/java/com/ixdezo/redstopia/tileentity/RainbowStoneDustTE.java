/*
 * Tile entity with no fields or behavior, bound to RTileEntityTypes.RAINBOW_STONE_DUST.
 */
package com.ixdezo.redstopia.tileentity;

import com.ixdezo.redstopia.registries.RTileEntityTypes;

import net.minecraft.tileentity.TileEntity;

public class RainbowStoneDustTE extends TileEntity {
    public RainbowStoneDustTE() {
        super(RTileEntityTypes.RAINBOW_STONE_DUST);
    }
}
