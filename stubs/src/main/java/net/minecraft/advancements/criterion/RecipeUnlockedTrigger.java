// Stand-in for the host class net.minecraft.advancements.criterion.RecipeUnlockedTrigger: only its Instance.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

public class RecipeUnlockedTrigger {
    private static final ResourceLocation ID = new ResourceLocation("recipe_unlocked");

    public static class Instance implements ICriterionInstance {
        private final ResourceLocation recipe;

        public Instance(ResourceLocation recipe) {
            this.recipe = recipe;
        }

        @Override
        public ResourceLocation getId() {
            return ID;
        }

        @Override
        public JsonElement serialize() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
