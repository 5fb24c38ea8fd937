// Stand-in for the host class net.minecraft.advancements.Advancement: only its Builder, which writes an advancement's JSON.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    public static class Builder {
        private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
        private ResourceLocation parentId;
        private AdvancementRewards.Builder rewards = new AdvancementRewards.Builder();
        /**
         * Nothing sets this field until func_200270_a is called, so func_200273_b throws a
         * NullPointerException without that call; Minecraft's builder instead starts with the AND
         * strategy, which puts each criterion in a requirement of its own.
         */
        private IRequirementsStrategy requirementsStrategy;

        public static Builder func_200278_a() {
            return new Builder();
        }

        public Builder func_200272_a(ResourceLocation parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder func_200275_a(String name, ICriterionInstance criterion) {
            if (criteria.containsKey(name)) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            criteria.put(name, criterion);
            return this;
        }

        public Builder func_200271_a(AdvancementRewards.Builder rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder func_200270_a(IRequirementsStrategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        public Map<String, ICriterionInstance> func_200277_c() {
            return criteria;
        }

        public JsonObject func_200273_b() {
            JsonObject json = new JsonObject();
            if (parentId != null) {
                json.addProperty("parent", parentId.toString());
            }
            JsonObject criteriaJson = new JsonObject();
            for (Map.Entry<String, ICriterionInstance> e : criteria.entrySet()) {
                JsonObject criterion = new JsonObject();
                criterion.addProperty("trigger", e.getValue().getId().toString());
                JsonElement conditions = e.getValue().serialize();
                if (conditions != null && !conditions.isJsonNull()) {
                    criterion.add("conditions", conditions);
                }
                criteriaJson.add(e.getKey(), criterion);
            }
            json.add("criteria", criteriaJson);
            JsonArray requirements = new JsonArray();
            for (String[] requirement : requirementsStrategy.createRequirements(criteria.keySet())) {
                JsonArray any = new JsonArray();
                for (String name : requirement) {
                    any.add(name);
                }
                requirements.add(any);
            }
            json.add("requirements", requirements);
            json.add("rewards", rewards.serialize());
            return json;
        }
    }
}
