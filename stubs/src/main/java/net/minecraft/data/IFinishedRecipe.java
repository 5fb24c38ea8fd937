// Stand-in for the host interface net.minecraft.data.IFinishedRecipe: a built recipe ready to be written.
package net.minecraft.data;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface IFinishedRecipe {
    void func_218610_a(JsonObject json);

    ResourceLocation func_200442_b();

    IRecipeSerializer<?> func_218609_c();

    @Nullable
    JsonObject func_200440_c();

    @Nullable
    ResourceLocation func_200443_d();

    /** The recipe file: "type" is the serializer's id, then the recipe's own properties. */
    default JsonObject getRecipeJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(Registry.field_218368_I.func_177774_c(func_218609_c())));
        func_218610_a(json);
        return json;
    }
}
