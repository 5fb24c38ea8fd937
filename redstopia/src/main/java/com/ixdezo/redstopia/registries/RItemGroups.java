/*
 * Holds the mod's single item group, created when this class is first loaded.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.itemgroup.ItemGroupDefault;

import net.minecraft.item.ItemGroup;

public class RItemGroups {
    private RItemGroups() {
    }
    public static final ItemGroup DEFAULT = new ItemGroupDefault();
}
