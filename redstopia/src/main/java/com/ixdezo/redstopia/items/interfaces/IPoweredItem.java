package com.ixdezo.redstopia.items.interfaces;

import com.ixdezo.redstopia.tags.MPower;

import net.minecraft.item.ItemStack;

/**
 * Power stored in a stack's compound tag through MPower.
 */
public interface IPoweredItem {
    /**
     * This value is written into PROPERTY_POWER when MColoredNamedBlockItem is placed.
     */
    static int getPower(ItemStack stack) {
        return MPower.fromNBT(stack.func_196082_o());
    }

    static void setPower(ItemStack stack, int power) {
        MPower.putNBT(stack.func_196082_o(), power);
    }
}
