// Stand-in for Forge's net.minecraftforge.common.crafting.IIngredientSerializer: reads one kind of ingredient.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import net.minecraft.item.crafting.Ingredient;

public interface IIngredientSerializer<T extends Ingredient> {
    T parse(JsonObject json);
}
