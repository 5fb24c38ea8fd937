/*
 * Shared color behavior for the mod's items, keeping the color in the stack's tag through MColor.
 * Implementers route creative-tab filling and display names to these defaults and must override
 * getItem so tab entries have an item to hold.
 */
package com.ixdezo.redstopia.items.interfaces;

import com.ixdezo.redstopia.registries.RItemGroups;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface IColoredItem {
    /**
     * Both accessors use the compound from func_196082_o, so reads and writes meet in the same
     * tag; what an uncolored stack yields is decided by MColor.fromNBT.
     */
    static MColor getColor(ItemStack stack) {
        return MColor.fromNBT(stack.func_196082_o());
    }

    static void setColor(ItemStack stack, MColor itemColor) {
        itemColor.putNBT(stack.func_196082_o());
    }

    @OnlyIn(Dist.CLIENT)
    default void fillItemGroup(ItemGroup tab, NonNullList<ItemStack> subItems) {
        // Identity check against getGroup(), which is RItemGroups.DEFAULT unless overridden; any
        // other tab gets nothing added.
        if (tab != this.getGroup()) return;
        // One stack of count 1 per MColor value, in values() order, so N colors add N entries.
        for (MColor color : MColor.values()) {
            ItemStack subItemStack = new ItemStack(getItem(), 1);
            IColoredItem.setColor(subItemStack, color);

            subItems.add(subItemStack);
        }
    }

    /**
     * The color description is the single format argument of the translation key, so the
     * translated text decides where the color appears.
     */
    default ITextComponent getDisplayName(ItemStack stack) {
        String colorText = IColoredItem.getColor(stack).getDescription();
        return new TranslationTextComponent(this.getTranslationKey(stack), colorText);
    }

    default ItemGroup getGroup() {
        return RItemGroups.DEFAULT;
    }

    /**
     * Null default; every implementing class shown returns this instead, directly or by
     * inheritance.
     */
    default Item getItem() {
        return null;
    }

    default String getTranslationKey(ItemStack stack) {
        return stack.func_77973_b().func_77658_a();
    }
}
