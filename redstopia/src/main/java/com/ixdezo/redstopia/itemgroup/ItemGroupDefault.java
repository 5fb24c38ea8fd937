/*
 * Item group labelled rainbowstone.default. Its icon is a colour-stone dust stack tagged green
 * through IColoredItem, and func_78016_d builds a new stack on each call.
 */
package com.ixdezo.redstopia.itemgroup;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.item.ItemStack;

public class ItemGroupDefault extends RainbowStoneItemGroup {

  public ItemGroupDefault() {
    super("default");
  }

  @Override
  public ItemStack func_78016_d() {
    ItemStack itemstack = new ItemStack(RItems.COLOR_STONE_DUST);
    IColoredItem.setColor(itemstack, MColor.GREEN);
    return itemstack;
  }
}
