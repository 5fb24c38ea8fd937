/*
 * Builds shapeless crafting recipes whose result may carry an NBT string and whose ingredients may
 * be specific prepared stacks, then hands each one to the data consumer as a Result. Callers
 * create a builder with shapelessRecipe, add ingredients, at least one criterion and optionally a
 * group, then call build. build fails if no criterion was added. build(consumer, ResourceLocation)
 * makes each id unique by appending "_shapeless_" and a per-id counter kept in the static
 * existingRecipes map, and attaches an advancement that unlocks the recipe. Result then writes the
 * group, ingredients and result item with its nbt and count into the recipe JSON.
 */
package com.ixdezo.redstopia.recipes;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdezo.redstopia.items.interfaces.IItemStackModifier;

import java.util.HashMap;
import java.util.List;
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
import net.minecraft.tags.Tag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MShapelessRecipeBuilder {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Counts how many recipes have been built per base id across all builders, so repeated ids get
     * distinct suffixes; shown code only ever adds to it.
     */
    private static HashMap<ResourceLocation, Integer> existingRecipes = new HashMap<>();

    private final Item result;
    /**
     * Result NBT as a string; the two-argument constructor stores an empty string, and Result
     * omits the "nbt" property when it is empty.
     */
    private final String nbt;
    private final int count;
    private final List<Ingredient> ingredients = Lists.newArrayList();
    /**
     * Collects criteria from addCriterion; build later adds the parent, unlock criterion, reward
     * and requirements strategy to this same builder.
     */
    private final Advancement.Builder advancementBuilder = Advancement.Builder.func_200278_a();
    /**
     * Null until setGroup is called; build passes an empty string instead, and Result leaves an
     * empty group out of the JSON.
     */
    private String group;

    public MShapelessRecipeBuilder(IItemProvider resultIn, int countIn) {
        this.result = resultIn.func_199767_j();
        this.count = countIn;
        this.nbt = "";
    }

    public MShapelessRecipeBuilder(IItemProvider resultIn, int countIn, String nbt) {
        this.result = resultIn.func_199767_j();
        this.count = countIn;
        this.nbt = nbt;
    }

    /**
     * Factory overloads; the count defaults to 1 and the NBT string to empty when omitted.
     */
    public static MShapelessRecipeBuilder shapelessRecipe(IItemProvider resultIn) {
        return new MShapelessRecipeBuilder(resultIn, 1);
    }

    public static MShapelessRecipeBuilder shapelessRecipe(IItemProvider resultIn, String nbt) {
        return new MShapelessRecipeBuilder(resultIn, 1, nbt);
    }

    public static MShapelessRecipeBuilder shapelessRecipe(IItemProvider resultIn, int countIn) {
        return new MShapelessRecipeBuilder(resultIn, countIn);
    }

    public static MShapelessRecipeBuilder shapelessRecipe(IItemProvider resultIn, int countIn, String nbt) {
        return new MShapelessRecipeBuilder(resultIn, countIn, nbt);
    }

    /**
     * Adds an ingredient that can be any item in the given tag.
     */
    public MShapelessRecipeBuilder addIngredient(Tag<Item> tagIn) {
        return this.addIngredient(Ingredient.func_199805_a(tagIn));
    }

    /**
     * Adds an ingredient of an item
     */
    public MShapelessRecipeBuilder addIngredient(IItemProvider itemIn) {
        return this.addIngredient(itemIn, 1);
    }

    public MShapelessRecipeBuilder addIngredient(IItemProvider itemIn, CompoundNBT nbt, IItemStackModifier modifier) {
        return this.addIngredient(itemIn, 1, nbt, modifier);
    }

    /**
     * Adds an ingredient of an item with the given quantity, matching the stack produced by the modifier from the nbt.
     */
    public MShapelessRecipeBuilder addIngredient(IItemProvider itemIn, int quantity, CompoundNBT nbt, IItemStackModifier modifier) {
        // The stack is created and passed through the modifier right away, so its state reflects
        // the compound at the moment of this call.
        ItemStack itemStack = new ItemStack(itemIn);
        modifier.run(itemStack, nbt);

        // Each copy is a new MNBTIngredient over the same stack object; a quantity of 0 or less
        // adds nothing.
        for(int i = 0; i < quantity; ++i) {
            addIngredient(new MNBTIngredient(itemStack, true));
        }
        return this;
    }

    /**
     * Adds an ingredient of an item with the given quantity.
     */
    public MShapelessRecipeBuilder addIngredient(IItemProvider itemIn, int quantity) {
        // Plain item ingredient from the vanilla factory, added once per unit of quantity.
        for(int i = 0; i < quantity; ++i) {
            this.addIngredient(Ingredient.func_199804_a(itemIn));
        }
        return this;
    }

    /**
     * Adds an ingredient with a quantity of 1.
     */
    public MShapelessRecipeBuilder addIngredient(Ingredient ingredientIn) {
        return this.addIngredient(ingredientIn, 1);
    }

    /**
     * Adds an ingredient with the given quantity.
     */
    public MShapelessRecipeBuilder addIngredient(Ingredient ingredientIn, int quantity) {
        // The same Ingredient object is appended once per unit, because in a shapeless recipe each
        // list entry stands for one required item.
        for(int i = 0; i < quantity; ++i) {
            this.ingredients.add(ingredientIn);
        }

        return this;
    }

    /**
     * Adds a criterion needed to unlock the recipe.
     */
    public MShapelessRecipeBuilder addCriterion(String name, ICriterionInstance criterionIn) {
        this.advancementBuilder.func_200275_a(name, criterionIn);
        return this;
    }

    /**
     * Sets the group to use when displaying the recipe in the recipe book. Only recipes with the same group will be
     * displayed in the same space.
     */
    public MShapelessRecipeBuilder setGroup(String groupIn) {
        this.group = groupIn;
        return this;
    }

    public void build(Consumer<IFinishedRecipe> consumerIn) {
        // Uses the result item's registry id as the base id and goes straight to the
        // ResourceLocation overload, since the String overload's equality check would always throw
        // here.
        this.build(consumerIn, Registry.field_212630_s.func_177774_c(this.result));
    }

    /**
     * Builds the recipe into an {@link IFinishedRecipe}, using {@code save} as the base recipe id.
     */
    public void build(Consumer<IFinishedRecipe> consumerIn, String save) {
        ResourceLocation resourcelocation = Registry.field_212630_s.func_177774_c(this.result);
        // Rejects an explicit id equal to the result's own id, because the one-argument build
        // already covers that case.
        if (new ResourceLocation(save).equals(resourcelocation)) {
            throw new IllegalStateException("Shapeless Recipe " + save + " should remove its 'save' argument");
        } else {
            this.build(consumerIn, new ResourceLocation(save));
        }
    }

    /**
     * Builds the recipe into an {@link IFinishedRecipe}.
     */
    public void build(Consumer<IFinishedRecipe> consumerIn, ResourceLocation id) {
        // Validation runs before existingRecipes is touched, so a rejected recipe does not use up
        // a suffix number.
        this.validate(id);
        int appendValue = 0;

        // Example: the first build for id x finds no entry, gets appendValue 0, stores 1 and
        // becomes x_shapeless_0; the second build reads 1, stores 2 and becomes x_shapeless_1.
        if(existingRecipes.containsKey(id)) {
            appendValue = existingRecipes.get(id);
        }

        existingRecipes.put(id, appendValue+1);
        id = new ResourceLocation(id.toString()+"_shapeless_"+appendValue);
        // The advancement sits under recipes/root, gains a criterion met once the suffixed recipe
        // is unlocked, and rewards unlocking that same recipe.
        this.advancementBuilder.func_200272_a(new ResourceLocation("recipes/root"))
                               .func_200275_a("has_the_recipe",
                                              new RecipeUnlockedTrigger.Instance(id))
                               .func_200271_a(AdvancementRewards.Builder.func_200280_c(id))
                               .func_200270_a(IRequirementsStrategy.field_223215_b_);

        // The advancement id keeps the recipe's namespace and files it under recipes/, then the
        // path of the result item's item group, then the recipe path; the ingredient list is
        // passed by reference.
        consumerIn.accept(new MShapelessRecipeBuilder.Result(id,
                                                         this.result, this.count, nbt,
                                                         this.group == null ? "" : this.group,
                                                         this.ingredients, this.advancementBuilder,
                                                         new ResourceLocation(id.func_110624_b(),
                                                                              "recipes/" + this.result.func_77640_w().func_200300_c() + "/" + id.func_110623_a())));
    }

    /**
     * Makes sure that this recipe is valid and obtainable.
     */
    private void validate(ResourceLocation id) {
        // Only the caller's criteria are checked here, because this runs before build adds
        // has_the_recipe.
        if (this.advancementBuilder.func_200277_c().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }

    /**
     * One built recipe as handed to the consumer; it holds the builder's own ingredient list and
     * advancement builder rather than copies.
     */
    public static class Result implements IFinishedRecipe {
        private final ResourceLocation id;
        private final Item result;
        private final int count;
        private final String nbt;
        private final String group;
        private final List<Ingredient> ingredients;
        private final Advancement.Builder advancementBuilder;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation idIn, Item resultIn, int countIn, String nbt, String groupIn, List<Ingredient> ingredientsIn, Advancement.Builder advancementBuilderIn, ResourceLocation advancementIdIn) {
            this.id = idIn;
            this.result = resultIn;
            this.count = countIn;
            this.nbt = nbt;
            this.group = groupIn;
            this.ingredients = ingredientsIn;
            this.advancementBuilder = advancementBuilderIn;
            this.advancementId = advancementIdIn;
        }

        /**
         * Writes the recipe body: the group only if non-empty, one JSON entry per ingredient in
         * list order, and a result object with the item id, plus nbt only if non-empty and count
         * only when above 1.
         */
        public void func_218610_a(JsonObject json) {
            if (!this.group.isEmpty()) {
                json.addProperty("group", this.group);
            }

            JsonArray jsonarray = new JsonArray();

            for(Ingredient ingredient : this.ingredients) {
                jsonarray.add(ingredient.func_200304_c());
            }

            json.add("ingredients", jsonarray);
            JsonObject jsonobject = new JsonObject();
            jsonobject.addProperty("item", Registry.field_212630_s.func_177774_c(this.result).toString());
            if(!nbt.isEmpty()) jsonobject.addProperty("nbt", nbt);

            if (this.count > 1) {
                jsonobject.addProperty("count", this.count);
            }

            json.add("result", jsonobject);
        }

        public IRecipeSerializer<?> func_218609_c() {
            // Marks the JSON for the vanilla shapeless recipe serializer.
            return IRecipeSerializer.field_222158_b;
        }

        public ResourceLocation func_200442_b() {
            return this.id;
        }

        /**
         * Gets the JSON for the advancement that unlocks this recipe. Null if there is no advancement.
         */
        @Nullable
        public JsonObject func_200440_c() {
            // Serializes the advancement assembled during build.
            return this.advancementBuilder.func_200273_b();
        }

        /**
         * Gets the ID for the advancement associated with this recipe. Should not be null if {@link #func_200440_c}
         * is non-null.
         */
        @Nullable
        public ResourceLocation func_200443_d() {
            return this.advancementId;
        }
    }
}
