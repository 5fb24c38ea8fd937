package com.ixdezo.redstopia.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IIngredientSerializer;

/**
 * An ingredient of one stack whose tag matters. Partial matching accepts a stack that has at
 * least the ingredient's tags (see {@link IngredientWrapper}); otherwise the tags must be equal.
 */
public class MNBTIngredient extends Ingredient {
    /**
     * Kept as given, not copied, so builders that share one stack between ingredients share it
     * here too.
     */
    private final ItemStack stack;
    private final boolean partial;

    public MNBTIngredient(ItemStack stack, boolean partial) {
        super(stack);
        this.stack = stack;
        this.partial = partial;
    }

    @Override
    public boolean test(@Nullable ItemStack input) {
        if (input == null)
            return false;
        else if (partial)
            return new IngredientWrapper(this).test(input);
        else
            return stack.func_77973_b() == input.func_77973_b() && Objects.equals(stack.func_77978_p(), input.func_77978_p());
    }

    /**
     * The type is the id this ingredient's serializer was registered under, so it must be
     * registered with CraftingHelper before serializing. "nbt" is left out for a stack with no tag.
     */
    @Override
    public JsonElement func_200304_c() {
        JsonObject json = new JsonObject();
        json.addProperty("type", CraftingHelper.getID(Serializer.INSTANCE).toString());
        json.addProperty("item", Registry.field_212630_s.func_177774_c(stack.func_77973_b()).toString());
        if (stack.func_77978_p() != null)
            json.addProperty("nbt", stack.func_77978_p().func_150285_a_());
        json.addProperty("partial", partial);
        return json;
    }

    @Override
    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        return Serializer.INSTANCE;
    }

    public static class Serializer implements IIngredientSerializer<MNBTIngredient> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Reads what func_200304_c writes. A missing "partial" means an exact match.
         */
        @Override
        public MNBTIngredient parse(JsonObject json) {
            String itemId = json.get("item").getAsString();
            Item item = Registry.field_212630_s.func_82594_a(new ResourceLocation(itemId));
            if (item == null)
                throw new JsonSyntaxException("Unknown item '" + itemId + "'");

            ItemStack stack = new ItemStack(item);
            if (json.has("nbt"))
                stack.func_77982_d(JsonToNBT.func_180713_a(json.get("nbt").getAsString()));

            return new MNBTIngredient(stack, json.has("partial") && json.get("partial").getAsBoolean());
        }
    }
}
