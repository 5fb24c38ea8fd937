/*
 * Colored variant of the redstone block that keeps its color in the block state as PROPERTY_COLOR,
 * an integer ID converted to and from MColor. Only the red ID reports a redstone connection, and
 * the material color follows the color's dye. The picked item and the drop are both a stack of
 * this block tagged with the stored color through IColoredItem.
 */
package com.ixdezo.redstopia.blocks.colorblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.tags.MColor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneBlock;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;

public class ColorStoneBlock extends RedstoneBlock {
    public ColorStoneBlock(Properties properties) {
        super(properties);

        // The default state carries color ID 0, which relies on PROPERTY_COLOR being added in the
        // state builder override below.
        func_180632_j(this.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, 0));
    }

    @Override
    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side ) {
        // True only when the stored ID equals MColor.RED's ID, whatever the side or position.
        return state.func_177229_b(MProperties.PROPERTY_COLOR) == MColor.RED.getID();
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        return itemStack;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Only PROPERTY_COLOR is added here, and every color read in this class depends on it.
        builder.func_206894_a(MProperties.PROPERTY_COLOR);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @Override
    public MaterialColor func_180659_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // The stored ID is turned back into an MColor, and its dye color supplies the returned
        // MaterialColor.
        MColor color = MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR));
        return color.getDyeColor().func_196055_e();
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The loot builder is not consulted: the result is one stack of this block carrying the
        // state's color.
        List<ItemStack> list = Lists.newArrayList();
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        list.add(itemStack);
        return list;
    }
}
