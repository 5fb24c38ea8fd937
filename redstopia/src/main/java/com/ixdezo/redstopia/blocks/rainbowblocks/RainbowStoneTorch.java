/*
 * A standing torch that keeps its parent's behaviour but, while the inherited field_196528_a flag
 * is true, spawns one redstone particle per display tick coloured by MColor.colorMultiplier at
 * level 15. Pick-block and loot each give one item of this block.
 */
package com.ixdezo.redstopia.blocks.rainbowblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RainbowStoneTorch extends RedstoneTorchBlock {

    public RainbowStoneTorch(Block.Properties properties) {
        super(properties);
    }

    /**
     * Pick-block yields a plain item of this block; no state is copied onto it.
     */
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // When the flag is false the method returns without spawning anything.
        if (stateIn.func_177229_b(field_196528_a)) {
            // Each axis varies by up to 0.1, around the centre horizontally and around 0.7 high.
            double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
            // For block y 64 the particle lands between 64.6 and 64.8.
            double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() - 0.5D) * 0.2D;
            double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;

            // Fixed level 15, so particles always show the same colour.
            Color color = new Color(MColor.colorMultiplier(15));
            // Channels are divided by 255 to give 0-1 floats, and all three velocity arguments are
            // zero.
            worldIn.func_195594_a(new RedstoneParticleData(color.getRed()/255.f, color.getGreen()/255.f, color.getBlue()/255.f, 1), x, y, z, 0.0D, 0.0D, 0.0D);
        }

    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Always drops exactly one item of this block, ignoring the loot builder.
        List<ItemStack> result = Lists.newArrayList();
        result.add(new ItemStack(this));

        return result;
    }
}
