/*
 * Collects a result, pattern rows, symbol keys and unlock criteria through chained calls. build
 * then validates them, picks a numbered id, completes the unlock advancement and hands a Result to
 * the consumer. Result writes the standard shaped crafting JSON. Each key ingredient is written
 * through its own JSON, so MNBTIngredient keys keep their type, item, tag and partial flag. The id
 * a recipe gets depends on how many recipes for the same result item were built before it.
 */
package com.ixdezo.redstopia.recipes;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdezo.redstopia.items.interfaces.IItemStackModifier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/**
 * Builds shaped crafting recipes whose result may carry an NBT string; the shaped twin of
 * {@link MShapelessRecipeBuilder}. Each one is emitted under an id with a "_shaped_N" suffix.
 */
public class MShapedRecipeBuilder {
    /**
     * Per base id, how many shaped recipes have been built so far, over every builder in the run.
     */
    private static HashMap<ResourceLocation, Integer> existingRecipes = new HashMap<>();

    /**
     * The item the recipe makes, and also the base of its id, since build names the recipe after
     * it.
     */
    private final Item result;
    private final int count;
    /**
     * Tag text written onto the result as given. An empty string means no tag. It must not be
     * null, since Result calls isEmpty on it.
     */
    private final String nbt;
    private final List<String> pattern = Lists.newArrayList();
    /**
     * Linked, so the JSON key object lists symbols in the order they were keyed.
     */
    private final Map<Character, Ingredient> key = Maps.newLinkedHashMap();
    /**
     * Holds the caller's criteria. build later adds the parent, the has_the_recipe criterion, the
     * reward and the requirement strategy.
     */
    private final Advancement.Builder advancementBuilder = Advancement.Builder.func_200278_a();
    /**
     * Null until setGroup is called. build passes it on as an empty string, and Result then leaves
     * out the group property.
     */
    private String group;

    private MShapedRecipeBuilder(IItemProvider resultIn, int countIn, String nbt) {
        // The provider is resolved to its item once, and only the item is kept.
        this.result = resultIn.func_199767_j();
        this.count = countIn;
        this.nbt = nbt;
    }

    public static MShapedRecipeBuilder shapedRecipe(IItemProvider resultIn, int countIn, String nbt) {
        return new MShapedRecipeBuilder(resultIn, countIn, nbt);
    }

    /**
     * Keys a symbol to a plain item ingredient, whatever the stack's tag.
     */
    public MShapedRecipeBuilder key(Character symbol, IItemProvider itemIn) {
        return this.key(symbol, Ingredient.func_199804_a(itemIn));
    }

    /**
     * Keys a symbol to the stack the modifier makes from the nbt. The modifier runs right away,
     * so later changes to nbt do not reach this recipe.
     */
    public MShapedRecipeBuilder key(Character symbol, IItemProvider itemIn, CompoundNBT nbt, IItemStackModifier modifier) {
        ItemStack itemStack = new ItemStack(itemIn);
        // The modifier writes into the fresh stack. The ingredient then holds that stack itself.
        modifier.run(itemStack, nbt);
        // true makes the match partial: a grid stack passes if it has at least these tags.
        return this.key(symbol, new MNBTIngredient(itemStack, true));
    }

    private MShapedRecipeBuilder key(Character symbol, Ingredient ingredientIn) {
        // Each symbol can be keyed only once, so a later call cannot swap out an ingredient. Space
        // can never be keyed, because validate lets it stand unkeyed as an empty slot.
        if (this.key.containsKey(symbol))
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        else if (symbol == ' ')
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");

        this.key.put(symbol, ingredientIn);
        return this;
    }

    /**
     * Adds a pattern row; every row must be as wide as the first.
     */
    public MShapedRecipeBuilder patternLine(String patternIn) {
        // Width is compared only with the first row. For example, "AB" then "ABC" throws on the
        // second call. The first row is never checked, since the list is empty then.
        if (!this.pattern.isEmpty() && patternIn.length() != this.pattern.get(0).length())
            throw new IllegalArgumentException("Pattern must be the same width on every line!");

        this.pattern.add(patternIn);
        return this;
    }

    public MShapedRecipeBuilder addCriterion(String name, ICriterionInstance criterionIn) {
        // Criteria build up under their names. validate needs at least one before build adds its
        // own.
        this.advancementBuilder.func_200275_a(name, criterionIn);
        return this;
    }

    public MShapedRecipeBuilder setGroup(String groupIn) {
        this.group = groupIn;
        return this;
    }

    /**
     * Builds under the result item's registry name plus "_shaped_N", N counting earlier builds
     * with that base id.
     */
    public void build(Consumer<IFinishedRecipe> consumerIn) {
        ResourceLocation id = Registry.field_212630_s.func_177774_c(this.result);
        // Must run before has_the_recipe is added, so a recipe with no caller criterion fails.
        this.validate(id);
        // The counter moves only after validate passes, so a recipe that throws does not use up a
        // number. For two shaped builds of minecraft:stick, the first gets 0 and the second 1,
        // giving minecraft:stick_shaped_0 and minecraft:stick_shaped_1.
        int appendValue = existingRecipes.containsKey(id) ? existingRecipes.get(id) : 0;
        existingRecipes.put(id, appendValue + 1);
        id = new ResourceLocation(id.toString() + "_shaped_" + appendValue);
        // The advancement sits under recipes/root, unlocks on having the recipe and rewards that
        // recipe, using the suffixed id throughout.
        this.advancementBuilder.func_200272_a(new ResourceLocation("recipes/root"))
                               .func_200275_a("has_the_recipe", new RecipeUnlockedTrigger.Instance(id))
                               .func_200271_a(AdvancementRewards.Builder.func_200280_c(id))
                               .func_200270_a(IRequirementsStrategy.field_223215_b_);

        // The pattern list and key map are passed as they are, so Result shares them with the
        // builder. The advancement id keeps the recipe's namespace, with the path recipes/, then a
        // name from the result item's group, then the suffixed recipe path.
        consumerIn.accept(new MShapedRecipeBuilder.Result(id, this.result, this.count, this.nbt,
                                                          this.group == null ? "" : this.group,
                                                          this.pattern, this.key, this.advancementBuilder,
                                                          new ResourceLocation(id.func_110624_b(),
                                                                               "recipes/" + this.result.func_77640_w().func_200300_c() + "/" + id.func_110623_a())));
    }

    /**
     * Makes sure that the pattern and key agree and that the recipe is obtainable.
     */
    private void validate(ResourceLocation id) {
        if (this.pattern.isEmpty())
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");

        // Starts with every keyed symbol and removes each one met in a row. Whatever remains was
        // keyed but never placed.
        Set<Character> unused = Sets.newHashSet(this.key.keySet());
        for (String line : this.pattern) {
            for (char symbol : line.toCharArray()) {
                // Space is the only symbol allowed without a key, and it marks an empty slot.
                if (!this.key.containsKey(symbol) && symbol != ' ')
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                unused.remove(symbol);
            }
        }

        // The checks run in order, so a recipe with unused keys and a 1x1 pattern reports the
        // unused keys. Only a single row of one character counts as one item: "X" is rejected,
        // while the rows "X","X" pass.
        if (!unused.isEmpty())
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        else if (this.pattern.size() == 1 && this.pattern.get(0).length() == 1)
            throw new IllegalStateException("Shaped recipe " + id + " only takes in a single item - should it be a shapeless recipe instead?");
        else if (this.advancementBuilder.func_200277_c().isEmpty())
            throw new IllegalStateException("No way of obtaining recipe " + id);
    }

    /**
     * One finished build. It shares the pattern list, key map and advancement builder with the
     * builder that made it.
     */
    public static class Result implements IFinishedRecipe {
        private final ResourceLocation id;
        private final Item result;
        private final int count;
        private final String nbt;
        private final String group;
        private final List<String> pattern;
        private final Map<Character, Ingredient> key;
        private final Advancement.Builder advancementBuilder;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation idIn, Item resultIn, int countIn, String nbt, String groupIn, List<String> patternIn, Map<Character, Ingredient> keyIn, Advancement.Builder advancementBuilderIn, ResourceLocation advancementIdIn) {
            this.id = idIn;
            this.result = resultIn;
            this.count = countIn;
            this.nbt = nbt;
            this.group = groupIn;
            this.pattern = patternIn;
            this.key = keyIn;
            this.advancementBuilder = advancementBuilderIn;
            this.advancementId = advancementIdIn;
        }

        /**
         * Writes the shaped body. The group appears only when non-empty. Pattern rows keep their
         * order, and each key is written as its ingredient's own JSON.
         */
        public void func_218610_a(JsonObject json) {
            if (!this.group.isEmpty())
                json.addProperty("group", this.group);

            JsonArray patternJson = new JsonArray();
            for (String line : this.pattern)
                patternJson.add(line);
            json.add("pattern", patternJson);

            JsonObject keyJson = new JsonObject();
            for (Map.Entry<Character, Ingredient> entry : this.key.entrySet())
                keyJson.add(String.valueOf(entry.getKey()), entry.getValue().func_200304_c());
            json.add("key", keyJson);

            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("item", Registry.field_212630_s.func_177774_c(this.result).toString());
            // For example, count 4 writes "count": 4, while count 1 writes nothing.
            if (this.count > 1)
                resultJson.addProperty("count", this.count);
            // The tag is written as the raw text given to the builder; it is not parsed here.
            if (!this.nbt.isEmpty())
                resultJson.addProperty("nbt", this.nbt);
            json.add("result", resultJson);
        }

        public IRecipeSerializer<?> func_218609_c() {
            // Uses the game's shaped crafting serializer, not a custom one.
            return IRecipeSerializer.field_222157_a;
        }

        public ResourceLocation func_200442_b() {
            return this.id;
        }

        @Nullable
        public JsonObject func_200440_c() {
            return this.advancementBuilder.func_200273_b();
        }

        @Nullable
        public ResourceLocation func_200443_d() {
            return this.advancementId;
        }
    }
}
