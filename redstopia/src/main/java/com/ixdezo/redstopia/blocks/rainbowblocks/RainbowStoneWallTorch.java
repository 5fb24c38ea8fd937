/*
 * Defines a wall-mounted torch on top of RedstoneWallTorchBlock that gives a single item of itself
 * when picked or dropped. Its client particle uses one fixed colour, MColor.colorMultiplier(15),
 * no matter the state.
 */
package com.ixdezo.redstopia.blocks.rainbowblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneWallTorchBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RainbowStoneWallTorch extends RedstoneWallTorchBlock{

    public RainbowStoneWallTorch(Block.Properties properties) {
        super(properties);
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Particles appear only while the boolean state property field_196531_c is true.
        if (stateIn.func_177229_b(field_196531_c)) {

            // The offset direction is the one func_176734_d derives from the state's
            // field_196530_b value, so the particle is pushed sideways along that direction.
            Direction direction = stateIn.func_177229_b(field_196530_b).func_176734_d();
            double offset = 0.27D;
            // With a direction whose x component is 1, the centre moves from 0.5 to 0.77 and the
            // jitter adds ±0.1, giving x in 0.67..0.87.
            double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D + offset * direction.func_82601_c();
            // 0.7 + 0.22 puts the centre at 0.92, and the ±0.1 jitter keeps y between 0.82 and
            // 1.02 of the block.
            double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() - 0.5D) * 0.2D + 0.22D;
            double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D + offset * direction.func_82599_e();

            Color color = new Color(MColor.colorMultiplier(15));
            worldIn.func_195594_a(new RedstoneParticleData(color.getRed()/255.f, color.getGreen()/255.f, color.getBlue()/255.f, 1), x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> result = Lists.newArrayList();
        result.add(new ItemStack(this));

        return result;
    }
}
