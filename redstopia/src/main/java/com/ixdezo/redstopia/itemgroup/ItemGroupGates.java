/*
 * Item group labelled rainbowstone.gates, with a stack of Items.field_222027_iT as its icon.
 */
package com.ixdezo.redstopia.itemgroup;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class ItemGroupGates extends RainbowStoneItemGroup {
  public ItemGroupGates() {
    super("gates");
  }

  @Override
  public ItemStack func_78016_d() {
    return new ItemStack(Items.field_222027_iT);
  }
}
