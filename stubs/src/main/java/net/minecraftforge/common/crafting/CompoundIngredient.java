// Stand-in for Forge's net.minecraftforge.common.crafting.CompoundIngredient: accepts what any child accepts.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class CompoundIngredient extends Ingredient {
    private final List<Ingredient> children;

    protected CompoundIngredient(List<Ingredient> children) {
        // The matching stacks are gathered once, here, from the children; the Forge class gathers
        // them on first use.
        super(children.stream().flatMap(c -> Arrays.stream(c.func_193365_a())).toArray(ItemStack[]::new));
        this.children = new ArrayList<>(children);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        return children.stream().anyMatch(c -> c.test(stack));
    }

    @Override
    public JsonElement func_200304_c() {
        JsonArray array = new JsonArray();
        for (Ingredient child : children) {
            array.add(child.func_200304_c());
        }
        return array;
    }
}
