// Stand-in for the host enum net.minecraft.state.properties.RedstoneSide.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum RedstoneSide implements IStringSerializable {
    UP, SIDE, NONE;

    @Override
    public String func_176610_l() {
        // Lower-cases the constant's name with the default locale, where the host returns a fixed
        // lowercase string for each constant.
        return name().toLowerCase();
    }
}
