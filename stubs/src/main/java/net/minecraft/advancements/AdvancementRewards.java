// Stand-in for the host class net.minecraft.advancements.AdvancementRewards: only its Builder (recipe rewards).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

/**
 * This stub's builder keeps only recipe rewards; the host's builder also writes experience, loot
 * tables and a function.
 */
public class AdvancementRewards {
    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder func_200280_c(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe);
            return builder;
        }

        public JsonObject serialize() {
            JsonObject json = new JsonObject();
            if (!recipes.isEmpty()) {
                JsonArray array = new JsonArray();
                for (ResourceLocation recipe : recipes) {
                    array.add(recipe.toString());
                }
                json.add("recipes", array);
            }
            return json;
        }
    }
}
