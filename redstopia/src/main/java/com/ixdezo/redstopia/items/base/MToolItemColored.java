/*
 * Tool item with a color in its stack tag, handing creative-tab filling and display names to
 * IColoredItem. Attack values, tier and effective blocks pass straight to ToolItem, and only
 * naming and tab contents change here.
 */
package com.ixdezo.redstopia.items.base;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MToolItemColored extends ToolItem implements IColoredItem {
    /**
     * Protected, so only subclasses or classes in this package can build it; every argument goes
     * to ToolItem unchanged.
     */
    protected MToolItemColored(float attackDamageIn, float attackSpeedIn, IItemTier tier, Set<Block> effectiveBlocksIn, Properties properties) {
        super(attackDamageIn, attackSpeedIn, tier, effectiveBlocksIn, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> subItems) {
        IColoredItem.super.fillItemGroup(tab, subItems);
    }

    @Override
    public Item getItem() {
        return this;
    }

    /**
     * Unlike the other colored items, func_77667_c is not overridden here, so the stack-specific
     * key is whatever ToolItem inherits, while getDisplayName still uses func_77658_a.
     */
    @Override
    public String func_77658_a() {
        return this.func_195935_o();
    }

    @Override
    public ITextComponent func_200295_i(ItemStack itemStack) {
        return IColoredItem.super.getDisplayName(itemStack);
    }
}
