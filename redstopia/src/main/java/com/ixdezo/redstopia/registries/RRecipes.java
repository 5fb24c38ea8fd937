/*
 * Registers recipe serializers. The MNBTIngredient serializer goes to Forge's CraftingHelper as
 * rainbowstone:nbt, then an array of recipe serializers goes to the Forge registry that is passed
 * in. The private helpers build either a rainbowstone-namespaced id or a fully given one and write
 * it through the vanilla static Registry.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.recipes.MNBTIngredient;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IIngredientSerializer;
import net.minecraftforge.registries.IForgeRegistry;

public class RRecipes {

    public static void register(IForgeRegistry<IRecipeSerializer<?>> registry) {
        // Goes through CraftingHelper rather than the registry argument, and runs before the batch
        // registration below.
        registerIngredient("nbt", MNBTIngredient.Serializer.INSTANCE);

        IRecipeSerializer<?>[] recipeSerializers = {
        };
        registry.registerAll(recipeSerializers);
    }

    private static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S register(String id, S serializer) {
        // Prefixes the rainbowstone namespace, whereas replace passes a full namespaced id
        // straight to ResourceLocation.
        return registerByResourceLocation(new ResourceLocation("rainbowstone", id), serializer);
    }

    private static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S replace(String id, S serializer) {
        return registerByResourceLocation(new ResourceLocation(id), serializer);
    }

    private static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S registerByResourceLocation(ResourceLocation id, S serializer) {
        // Writes into the vanilla static Registry rather than the Forge registry argument,
        // returning the result typed as the serializer.
        return Registry.func_218322_a(Registry.field_218368_I, id, serializer);
    }

    private static void registerIngredient(String id, IIngredientSerializer<?> ingredientSerializer) {
        CraftingHelper.register(new ResourceLocation("rainbowstone", id), ingredientSerializer);
    }

    private RRecipes() {
    }
}
