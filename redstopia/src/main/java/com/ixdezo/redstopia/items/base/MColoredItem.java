/*
 * Plain, non-block item with a color stored in its stack tag, wiring Item's tab, key and name
 * methods to the IColoredItem defaults so each MColor appears as a separate tab entry.
 */
package com.ixdezo.redstopia.items.base;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MColoredItem extends Item implements IColoredItem {
    public MColoredItem(Item.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> subItems) {
        IColoredItem.super.fillItemGroup(tab, subItems);
    }

    /**
     * Overrides the interface's null default; fillItemGroup would otherwise have no item to build
     * stacks from.
     */
    @Override
    public Item getItem() {
        return this;
    }

    @Override
    public String func_77658_a() {
        return this.func_195935_o();
    }

    /**
     * One key for all colors, so translations must take the color as an argument.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    @Override
    public ITextComponent func_200295_i(ItemStack itemStack) {
        return IColoredItem.super.getDisplayName(itemStack);
    }
}
