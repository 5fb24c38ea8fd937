/*
 * Predicate that matches an item stack against a wrapped Ingredient by item identity and a subset
 * comparison of tags, instead of the Ingredient's own test. The ingredient's stacks are read again
 * on each call, and getIngredient returns the same reference that was passed in.
 */
package com.ixdezo.redstopia.recipes;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;

public class IngredientWrapper implements Predicate<ItemStack> {
    private Ingredient ingredient;

    public IngredientWrapper(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    // Matches by item, and every tag of the ingredient's stack must be present with the same type and value.
    @Override
    public boolean test(ItemStack otherItemStack) {
        // Null stacks fail; an ingredient listing no stacks accepts only a stack for which
        // func_190926_b is true.
        if (otherItemStack == null)
            return false;
        else if (ingredient.func_193365_a().length == 0)
            return otherItemStack.func_190926_b();
        else {
            for (ItemStack itemstack : ingredient.func_193365_a()) {
                // The first listed stack with the same item decides the result, and later stacks
                // with that item but different tags are never tried.
                if (itemstack.func_77973_b() == otherItemStack.func_77973_b()) {
                    CompoundNBT nbt = itemstack.func_77978_p();
                    CompoundNBT otherNBT = otherItemStack.func_77978_p();

                    // Both untagged is a match; if only one side has a tag the result is false,
                    // even when that tag is empty.
                    if (nbt == null && otherNBT == null)
                        return true;
                    else if (nbt != null && otherNBT != null) {
                        Set<String> nbtKeys = nbt.func_150296_c();
                        Set<String> otherNBTKeys = otherNBT.func_150296_c();

                        // Keys present only in the tested stack are ignored: ingredient {a:1}
                        // accepts {a:1, b:2} but rejects {b:2} or {a:2}.
                        for (String key : nbtKeys) {
                            if (!otherNBTKeys.contains(key))
                                return false;

                            // A type id mismatch returns false before any value comparison is
                            // made.
                            if (nbt.func_150299_b(key) != otherNBT.func_150299_b(key))
                                return false;

                            if (!nbt.func_74781_a(key).equals(otherNBT.func_74781_a(key)))
                                return false;
                        }

                        return true;
                    } else
                        return false;
                }
            }
            // Reached only when no listed stack has the same item as the tested stack.
            return false;
        }
    }
}
