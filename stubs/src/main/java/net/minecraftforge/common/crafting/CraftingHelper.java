// Stand-in for Forge's net.minecraftforge.common.crafting.CraftingHelper: ingredient serializers by id.
package net.minecraftforge.common.crafting;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class CraftingHelper {
    private static final BiMap<ResourceLocation, IIngredientSerializer<?>> INGREDIENTS = HashBiMap.create();

    /** A second serializer under a taken id is refused; the same one again is kept as it is. */
    public static <T extends Ingredient> IIngredientSerializer<T> register(ResourceLocation key, IIngredientSerializer<T> serializer) {
        IIngredientSerializer<?> old = INGREDIENTS.get(key);
        // Forge throws on any second registration under a taken id, even of the same serializer.
        if (old != null && old != serializer) {
            throw new IllegalStateException("Duplicate recipe ingredient serializer: " + key);
        }
        if (old == null && INGREDIENTS.containsValue(serializer)) {
            throw new IllegalStateException("Duplicate recipe ingredient serializer: " + key + " " + serializer);
        }
        INGREDIENTS.put(key, serializer);
        return serializer;
    }

    @Nullable
    public static ResourceLocation getID(IIngredientSerializer<?> serializer) {
        return INGREDIENTS.inverse().get(serializer);
    }

    public static Ingredient getIngredient(JsonElement json) {
        if (json != null && json.isJsonArray()) {
            List<Ingredient> children = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                children.add(getIngredient(element));
            }
            // Forge throws on an empty array, returns a lone child itself and merges plain item
            // ingredients first, but this stub wraps every array, even an empty one.
            return new CompoundIngredient(children);
        }
        if (json == null || !json.isJsonObject()) {
            throw new JsonSyntaxException("Expected an ingredient object or array, got " + json);
        }
        JsonObject obj = json.getAsJsonObject();
        if (obj.has("type")) {
            String type = obj.get("type").getAsString();
            IIngredientSerializer<?> serializer = INGREDIENTS.get(new ResourceLocation(type));
            if (serializer == null) {
                throw new JsonSyntaxException("Unknown ingredient type: " + type);
            }
            return serializer.parse(obj);
        }
        if (obj.has("item")) {
            String id = obj.get("item").getAsString();
            Item item = Registry.field_212630_s.func_82594_a(new ResourceLocation(id));
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            return Ingredient.func_199804_a(item);
        }
        throw new JsonSyntaxException("Expected an ingredient with \"type\" or \"item\", got " + obj);
    }
}
