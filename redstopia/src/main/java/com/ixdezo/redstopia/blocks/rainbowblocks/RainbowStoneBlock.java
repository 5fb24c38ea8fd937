/*
 * A block extending the vanilla redstone block that gives back exactly one item of itself, both
 * when asked for its item at a position and for its drops, whatever the state or loot context.
 */
package com.ixdezo.redstopia.blocks.rainbowblocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;

public class RainbowStoneBlock extends RedstoneBlock {

    public RainbowStoneBlock(Properties properties) {
        super(properties);
    }

    /**
     * Ignores the world, position and state.
     */
    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // A new mutable list on every call, so a caller may add to it.
        List<ItemStack> result = Lists.newArrayList();
        result.add(new ItemStack(this));
        return result;
    }
}
