/*
 * Reads and writes a power level under the "power" NBT key, clamping it to 0 to 15 in both
 * directions; a null compound or missing key reads as 0.
 */
package com.ixdezo.redstopia.tags;

import net.minecraft.nbt.CompoundNBT;

public class MPower {

    public static final String TAG_NAME = "power";

    public static int fromNBT(CompoundNBT compound) {
        byte power = 0;
        if (compound != null && compound.func_74764_b(TAG_NAME)) {
            power = compound.func_74771_c(TAG_NAME);
            if (power < 0) {
                power = 0;
            } else if (power > 15) {
                power = 15;
            }
        }
        return power;
    }

    public static void putNBT(CompoundNBT compound, int power) {
        if (power < 0) {
            power = 0;
        } else if (power > 15) {
            power = 15;
        }
        // Clamping before the byte cast stops large values from wrapping, so 300 stores 15 instead
        // of 44.
        compound.func_74774_a(TAG_NAME, (byte) power);
    }

}
