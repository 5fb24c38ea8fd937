/*
 * Tints layer 0 of an item with the render colour stored on its stack through IColoredItem and
 * leaves every other layer white.
 */
package com.ixdezo.redstopia.client.itemcolor;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;

import java.awt.Color;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;

public class MItemColor implements IItemColor {

  public int getColor(ItemStack itemStack, int tintIndex) {
    if(tintIndex != 0) {
      return Color.WHITE.getRGB();
    } else {
      return IColoredItem.getColor(itemStack).getRenderColor().getRGB();
    }

  }
}
