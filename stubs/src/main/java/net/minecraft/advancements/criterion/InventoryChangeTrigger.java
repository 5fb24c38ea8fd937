// Stand-in for the host class net.minecraft.advancements.criterion.InventoryChangeTrigger: only its Instance.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/**
 * This stub's instance takes bare items and always writes an "items" array, even an empty one; the
 * host's instance also has slot-count bounds and fuller item predicates.
 */
public class InventoryChangeTrigger {
    private static final ResourceLocation ID = new ResourceLocation("inventory_changed");

    public static class Instance implements ICriterionInstance {
        private final IItemProvider[] items;

        public Instance(IItemProvider... items) {
            this.items = items;
        }

        @Override
        public ResourceLocation getId() {
            return ID;
        }

        @Override
        public JsonElement serialize() {
            JsonArray array = new JsonArray();
            for (IItemProvider item : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("item", String.valueOf(Registry.field_212630_s.func_177774_c(item.func_199767_j())));
                array.add(predicate);
            }
            JsonObject json = new JsonObject();
            json.add("items", array);
            return json;
        }
    }
}
