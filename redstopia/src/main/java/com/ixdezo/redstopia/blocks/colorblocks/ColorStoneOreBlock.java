/*
 * Colored ore that shows particles and uses the superclass light value only while PROPERTY_LIT is
 * true. The player hook, the entity hook and the use override all reach activate, which spawns
 * particles and sets LIT to true. The ServerWorld tick override sets it back to false. Particles
 * appear on each face whose neighbor fails func_200015_d and are tinted with the color's render
 * color. Drops take their dust count from the vanilla redstone ore loot and turn it into colored
 * dust.
 */
package com.ixdezo.redstopia.blocks.colorblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ColorStoneOreBlock extends Block {
    public ColorStoneOreBlock(Properties properties) {
        super(properties);
        // New states start unlit with color ID 0.
        this.func_180632_j(this.func_176223_P().func_206870_a(MProperties.PROPERTY_LIT, false).func_206870_a(MProperties.PROPERTY_COLOR, 0));
    }

    @Override
    public int func_149750_m(BlockState state) {
        // Unlit states give 0, and lit states give whatever the superclass returns.
        return state.func_177229_b(MProperties.PROPERTY_LIT) ? super.func_149750_m(state) : 0;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties have to be added for the default state and for every LIT and color read
        // in this class.
        builder.func_206894_a(MProperties.PROPERTY_LIT, MProperties.PROPERTY_COLOR);
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        return itemStack;
    }

    @Override
    public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
        // activate runs before the superclass hook.
        activate(state, worldIn, pos);
        super.func_196270_a(state, worldIn, pos, player);
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        // This hook receives no state, so the current one is read from the world at pos.
        activate(worldIn.func_180495_p(pos), worldIn, pos);
        super.func_176199_a(worldIn, pos, entityIn);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, only particles are shown and SUCCESS is returned. Otherwise
        // activate updates the world and PASS is returned.
        if (worldIn.field_72995_K) {
            spawnParticles(state, worldIn, pos);
            return ActionResultType.SUCCESS;
        } else {
            activate(state, worldIn, pos);
            return ActionResultType.PASS;
        }
    }

    /**
     * Particles appear on every call, but the world is written, with flag value 3, only when the
     * state is not yet lit. Repeated calls therefore leave a lit block as it is.
     */
    private static void activate(BlockState state, World world, BlockPos blockpos) {
        spawnParticles(state, world, blockpos);
        if (!state.func_177229_b(MProperties.PROPERTY_LIT)) {
            world.func_180501_a(blockpos, state.func_206870_a(MProperties.PROPERTY_LIT, true), 3);
        }
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // A lit state switches back to unlit, and an unlit state is left untouched.
        if (state.func_177229_b(MProperties.PROPERTY_LIT)) {
            worldIn.func_180501_a(pos, state.func_206870_a(MProperties.PROPERTY_LIT, false), 3);
        }
    }

    @Override
    public void func_220062_a(BlockState state, World worldIn, BlockPos pos, ItemStack stack) {
        super.func_220062_a(state, worldIn, pos, stack);
    }

    @Override
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        // Without silk touch the experience is 1 + nextInt(5), so from 1 to 5. Any nonzero
        // silktouch gives 0. Fortune is not used.
        return silktouch == 0 ? 1 + RANDOM.nextInt(5) : 0;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // On the client, particles repeat only while the block is lit.
        if (stateIn.func_177229_b(MProperties.PROPERTY_LIT)) {
            spawnParticles(stateIn, worldIn, pos);
        }
    }

    private static void spawnParticles(BlockState stateIn, World world, BlockPos pos) {
        // Measured from the center (0.5), 0.5625 places a particle 0.0625 outside the face.
        double offset = 0.5625D;
        Random random = world.field_73012_v;

        for (Direction direction : Direction.values()) {
            BlockPos blockpos = pos.func_177972_a(direction);
            // A face whose neighbor passes func_200015_d gets no particle.
            if (!world.func_180495_p(blockpos).func_200015_d(world, blockpos)) {
                Direction.Axis axis = direction.func_176740_k();
                // On the direction's own axis the coordinate is fixed at 0.5 + 0.5625 × step, so a
                // step of -1 on X gives x = -0.0625. The other two axes are random in [0, 1).
                double x = axis == Direction.Axis.X ? 0.5D + offset * direction.func_82601_c() : random.nextFloat();
                double y = axis == Direction.Axis.Y ? 0.5D + offset * direction.func_96559_d() : random.nextFloat();
                double z = axis == Direction.Axis.Z ? 0.5D + offset * direction.func_82599_e() : random.nextFloat();
                // Uses the plain render color, not the power-adjusted color that the dust wire
                // uses.
                Color color = MColor.fromID(stateIn.func_177229_b(MProperties.PROPERTY_COLOR)).getRenderColor();

                world.func_195594_a(
                        new RedstoneParticleData(
                                color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1.0F
                        ),
                        pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z, 0.0D, 0.0D, 0.0D
                );
            }
        }

    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The amount of dust follows the vanilla redstone ore loot
        List<ItemStack> redstoneOreList = Blocks.field_150450_ax.func_220076_a(Blocks.field_150450_ax.func_176223_P(), builder);
        // Only the number that func_190916_E returns for the first vanilla stack is kept, as the
        // size of a COLOR_STONE_DUST stack in this block's color. A vanilla roll of 4 therefore
        // gives 4 colored dust.
        List<ItemStack> list = Lists.newArrayList();
        ItemStack itemStack = new ItemStack(RItems.COLOR_STONE_DUST, redstoneOreList.get(0).func_190916_E());
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        list.add(itemStack);
        return list;
    }
}
