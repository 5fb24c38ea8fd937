/*
 * Block item whose stacks carry a colour: placing it writes the stack's colour id into the block
 * state's PROPERTY_COLOR, while creative-tab filling and display names are delegated to
 * IColoredItem defaults.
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

public class MColoredBlockItem extends BlockItem implements IColoredItem {

    public MColoredBlockItem(Block blockIn, Properties builder) {
        super(blockIn, builder);

    }

    /**
     * The colour id comes from the stack in the placement context via IColoredItem.getColor, so
     * the placed block matches the held stack.
     */
    @Override
    protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
        ItemStack itemStack = context.func_195996_i();
        return context.func_195991_k().func_175656_a(context.func_195995_a(), state.func_206870_a(MProperties.PROPERTY_COLOR, IColoredItem.getColor(itemStack).getID()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> subItems) {
        IColoredItem.super.fillItemGroup(tab, subItems);
    }

    /**
     * Returns this instance for the IColoredItem contract.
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
     * Every stack, whatever its colour, gets the same key from func_195935_o; colour only enters
     * through func_200295_i below.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        return IColoredItem.super.getDisplayName(stack);
    }
}
