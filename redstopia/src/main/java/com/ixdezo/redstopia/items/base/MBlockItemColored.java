/*
 * Block item for a single block whose placed state takes its color from the stack's tag, with the
 * same placement, tab and naming behavior as ColoredWallOrFloorItem but over a plain BlockItem.
 * MNamedBlockItemColored extends it and replaces only the placement step.
 */
package com.ixdezo.redstopia.items.base;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MBlockItemColored extends BlockItem implements IColoredItem
{
    public MBlockItemColored(Block blockIn, Properties properties)
    {
        super(blockIn, properties);
    }

    /**
     * PROPERTY_COLOR is always overwritten from IColoredItem.getColor of the held stack, so the
     * block's own default color never survives placement.
     */
    @Override
    protected boolean func_195941_b(BlockItemUseContext ctx, BlockState state) {
        ItemStack itemStack = ctx.func_195996_i();

        return ctx.func_195991_k().func_175656_a(ctx.func_195995_a(), state.func_206870_a(MProperties.PROPERTY_COLOR, IColoredItem.getColor(itemStack).getID()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> subItems) {
        IColoredItem.super.fillItemGroup(tab, subItems);
    }

    /**
     * Needed so fillItemGroup creates stacks of this item instead of using the interface's null
     * default.
     */
    @Override
    public Item getItem() {
        return this;
    }

    @Override
    public String func_77658_a() {
        return this.func_195935_o();
    }

    /**
     * Every stack gets the same key regardless of color; the color only enters through
     * getDisplayName's format argument.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    /**
     * Shown names differ per color because the color description is substituted into the shared
     * key.
     */
    @Override
    public ITextComponent func_200295_i(ItemStack itemStack) {
        return IColoredItem.super.getDisplayName(itemStack);
    }
}
