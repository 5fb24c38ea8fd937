/*
 * Callback given an item stack together with an NBT compound.
 */
package com.ixdezo.redstopia.items.interfaces;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public interface IItemStackModifier {
    void run(ItemStack itemStack, CompoundNBT nbt);
}
