/*
 * Colored wall-mounted redstone torch that adds PROPERTY_COLOR to the inherited wall torch
 * properties. Only the red ID reports a redstone connection, and the picked and dropped items are
 * this torch in the stored color. While field_196531_c is true, the client emits a particle whose
 * position is shifted along the direction taken from field_196530_b.
 */
package com.ixdezo.redstopia.blocks.colorblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneWallTorchBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ColorStoneWallTorch extends RedstoneWallTorchBlock {
    public ColorStoneWallTorch(Properties properties) {
        super(properties);

        // The default state carries color ID 0.
        func_180632_j(this.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, 0));
    }

    @Override
    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side ) {
        // True only for MColor.RED's ID, for any side or position.
        return state.func_177229_b(MProperties.PROPERTY_COLOR) == MColor.RED.getID();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Calling super first keeps the inherited field_196531_c and field_196530_b, which the
        // particle method reads.
        super.func_206840_a(builder);
        builder.func_206894_a(MProperties.PROPERTY_COLOR);
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        return itemStack;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // No particle while field_196531_c is false.
        if (stateIn.func_177229_b(field_196531_c)) {
            // The direction comes from field_196530_b through func_176734_d, and only its X and Z
            // steps move the particle.
            Direction direction = stateIn.func_177229_b(field_196530_b).func_176734_d();
            double offset = 0.27D;

            // Each step shifts the particle by 0.27. With an X step of 1, x centers at 0.77 of the
            // block with up to 0.1 of jitter, and z works the same way.
            double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D + offset * direction.func_82601_c();
            // y centers at 0.7 + 0.22 = 0.92 above the block's base, with up to 0.1 of jitter.
            double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() - 0.5D) * 0.2D + 0.22D;
            double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D + offset * direction.func_82599_e();
            // Uses the plain render color. The 0–255 channels are later divided by 255, with alpha
            // fixed at 1.
            Color color = MColor.fromID(stateIn.func_177229_b(MProperties.PROPERTY_COLOR)).getRenderColor();

            worldIn.func_195594_a(
                    new RedstoneParticleData(
                            color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1.0F
                    ),
                    x, y, z, 0.0D, 0.0D, 0.0D
            );
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The loot context is not consulted: the result is one wall torch stack carrying the
        // state's color.
        List<ItemStack> list = Lists.newArrayList();
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        list.add(itemStack);
        return list;
    }

}
