// Stand-in for the host interface net.minecraft.item.crafting.IRecipeSerializer: a recipe type, registered by id.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> {
    IRecipeSerializer<?> field_222157_a = register("crafting_shaped");
    IRecipeSerializer<?> field_222158_b = register("crafting_shapeless");

    /** Goes through Registry first, whose fields read the Forge registries. */
    private static IRecipeSerializer<?> register(String id) {
        return Registry.func_218322_a(Registry.field_218368_I, new ResourceLocation("minecraft", id), new Plain<IRecipe<?>>());
    }

    /** A serializer with nothing but its registry name. */
    class Plain<T extends IRecipe<?>> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    }
}
