/*
 * Subclass of Forge's CompoundIngredient whose protected constructor passes the children list
 * straight to the parent.
 */
package com.ixdezo.redstopia.recipes;

import java.util.List;

import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.CompoundIngredient;

public class MCompoundIngredient extends CompoundIngredient {
    protected MCompoundIngredient(List<Ingredient> children) {
        super(children);
    }
}
