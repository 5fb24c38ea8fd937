package com.ixdezo.redstopia.items.interfaces;

import com.ixdezo.redstopia.tags.MPower;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * Power stored in a stack's compound tag through MPower.
 */
public interface IPoweredItem {
    /**
     * This value is written into PROPERTY_POWER when MNamedBlockItemColored is placed.
     */
    static int getPower(ItemStack stack) {
        CompoundNBT compoundNBT = stack.func_196082_o();
        return MPower.fromNBT(compoundNBT);
    }

    static void setPower(ItemStack stack, int power) {
        CompoundNBT compoundNBT = stack.func_196082_o();

        MPower.putNBT(compoundNBT, power);
    }
}
