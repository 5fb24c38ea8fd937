// Stand-in for the host interface net.minecraft.item.crafting.IRecipe: a recipe (only a marker here).
package net.minecraft.item.crafting;

public interface IRecipe<C> {
}
