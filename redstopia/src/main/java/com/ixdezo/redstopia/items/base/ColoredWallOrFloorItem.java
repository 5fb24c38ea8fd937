/*
 * Item built from a floor block and a wall block via WallOrFloorItem that carries a color in its
 * stack tag. Placement writes that color into PROPERTY_COLOR of the state being placed. The
 * creative tab gets one stack per MColor. The display name comes from IColoredItem, which formats
 * this item's translation key with the color description.
 */
package com.ixdezo.redstopia.items.base;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ColoredWallOrFloorItem extends WallOrFloorItem implements IColoredItem{

    public ColoredWallOrFloorItem(Block floorBlock, Block wallBlockIn, Properties propertiesIn) {
        super(floorBlock, wallBlockIn, propertiesIn);
    }

    /**
     * func_195941_b ignores any color already in the given state and overwrites PROPERTY_COLOR
     * with the id read from the context's stack; the boolean from func_175656_a is returned
     * unchanged.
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
     * Returning this matters because the interface default is null and fillItemGroup builds its
     * colored stacks from getItem().
     */
    @Override
    public Item getItem() {
        return this;
    }

    /**
     * IColoredItem.getTranslationKey reads func_77658_a through the stack's item, so this value is
     * the key getDisplayName formats.
     */
    @Override
    public String func_77658_a() {
        return this.func_195935_o();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    /**
     * The result depends on the stack's color, unlike the translation key, which is shared by
     * every color.
     */
    @Override
    public ITextComponent func_200295_i(ItemStack itemStack) {
        return IColoredItem.super.getDisplayName(itemStack);
    }
}
