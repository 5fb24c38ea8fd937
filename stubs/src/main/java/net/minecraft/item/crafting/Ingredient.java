// Stand-in for the host class net.minecraft.item.crafting.Ingredient: what a recipe slot accepts.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.Tag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.crafting.IIngredientSerializer;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] matchingStacks;
    @Nullable
    private final Tag<Item> tag;

    protected Ingredient(ItemStack... matchingStacks) {
        this(null, matchingStacks);
    }

    private Ingredient(@Nullable Tag<Item> tag, ItemStack[] matchingStacks) {
        this.tag = tag;
        this.matchingStacks = matchingStacks;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient func_199805_a(Tag<Item> tag) {
        return new Ingredient(tag, tag.getAllElements().stream().map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    /** Same item as any matching stack, whatever the tags; with no stacks, only an empty stack. */
    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (matchingStacks.length == 0) {
            return stack.func_190926_b();
        }
        return Arrays.stream(matchingStacks).anyMatch(s -> s.func_77973_b() == stack.func_77973_b());
    }

    public JsonElement func_200304_c() {
        if (tag != null) {
            JsonObject json = new JsonObject();
            json.addProperty("tag", tag.getId().toString());
            return json;
        }
        if (matchingStacks.length == 1) {
            return itemJson(matchingStacks[0]);
        }
        JsonArray array = new JsonArray();
        for (ItemStack stack : matchingStacks) {
            array.add(itemJson(stack));
        }
        return array;
    }

    private static JsonObject itemJson(ItemStack stack) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(Registry.field_212630_s.func_177774_c(stack.func_77973_b())));
        return json;
    }

    /** Forge's hook: the serializer that reads this ingredient back; null for a vanilla one. */
    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        // Forge's own ingredient returns its vanilla ingredient serializer here rather than null.
        return null;
    }
}
