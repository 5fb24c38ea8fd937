/*
 * Defines a wire block built on the project's RedstoneWireBlock that has a RainbowStoneDustTE tile
 * entity for every state and carries an extra PROPERTY_IS_TER state flag, false by default.
 * registerListeners records which neighbouring blocks the wire may connect to. The client particle
 * method and the block colour handler in RBlockColors both tint by the wire's power. Picking the
 * block and breaking it each give a single item of this block.
 */
package com.ixdezo.redstopia.blocks.rainbowblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.tags.MColor;
import com.ixdezo.redstopia.tileentity.RainbowStoneDustTE;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ObserverBlock;
import net.minecraft.block.RepeaterBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RainbowStoneDust extends RedstoneWireBlock {

    public RainbowStoneDust(Block.Properties properties) {
        super(properties);
        // The flag only exists on states because the builder override below adds it, so that
        // override and this default have to stay in step.
        func_180632_j(func_176223_P().func_206870_a(MProperties.PROPERTY_IS_TER, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(MProperties.PROPERTY_IS_TER);
    }

    /**
     * Returns true whatever the state, so the tile entity exists whether or not PROPERTY_IS_TER is
     * set.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new RainbowStoneDustTE();
    }

    @Override
    public void registerListeners() {
        addCanConnectTo(Blocks.field_150488_af, (stateIn, stateOther, world, pos, side) -> true);
        // A repeater connects when the side asked about equals the repeater's direction property
        // or the direction func_176734_d derives from it; other sides are refused.
        addCanConnectTo(Blocks.field_196633_cV, (stateIn, stateOther, world, pos, side) -> {
            Direction direction = stateOther.func_177229_b(RepeaterBlock.field_185512_D);
            return direction == side || direction.func_176734_d() == side;
        });
        // An observer connects on exactly one side, the one equal to its own direction property.
        addCanConnectTo(Blocks.field_190976_dk, (stateIn, stateOther, world, pos, side) -> side == stateOther.func_177229_b(ObserverBlock.field_176387_N));

        // rainbowstone
        addCanConnectTo(RBlocks.RAINBOW_STONE_DUST, (stateIn, stateOther, world, pos, side) -> true);
        addCanConnectTo(RBlocks.COLOR_STONE_DUST_WIRE, (stateIn, stateOther, world, pos, side) -> true);
        addCanConnectTo(RBlocks.COLOR_STONE_BLOCK, (stateIn, stateOther, world, pos, side) -> true);
        addCanConnectTo(RBlocks.COLOR_STONE_TORCH, (stateIn, stateOther, world, pos, side) -> true);
        addCanConnectTo(RBlocks.COLOR_STONE_WALL_TORCH, (stateIn, stateOther, world, pos, side) -> true);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        int power = stateIn.func_177229_b(MProperties.PROPERTY_POWER);

        // Zero power spawns nothing, so unpowered wire shows no particles.
        if (power != 0) {

            // nextFloat is in [0, 1), so the jitter is in [-0.1, 0.1) and x falls between 0.4 and
            // 0.6 of the block; z works the same way.
            double x = pos.func_177958_n() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
            // 0.0625 is one sixteenth of a block above the block's base.
            double y = pos.func_177956_o() + 0.0625F;
            double z = pos.func_177952_p() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
            Color color = new Color(MColor.colorMultiplier(power));

            // Each channel of the packed colour is scaled from 0..255 to 0..1, e.g. 255 gives 1.0
            // and 128 about 0.502; the particle is given zero velocity.
            worldIn.func_195594_a(new RedstoneParticleData(color.getRed()/255.f, color.getGreen()/255.f, color.getBlue()/255.f, 1), x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> result = Lists.newArrayList();
        result.add(new ItemStack(this));

        return result;
    }
}
