package com.ixdezo.redstopia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * Base item group whose label is prefixed with "rainbowstone"; subclasses supply the icon.
 */
public abstract class RainbowStoneItemGroup extends ItemGroup {

  public RainbowStoneItemGroup(String label) {
    // For example, "gates" gives the label "rainbowstone.gates".
    super(String.format("%s.%s", "rainbowstone", label));
  }

  public abstract ItemStack func_78016_d();

}
