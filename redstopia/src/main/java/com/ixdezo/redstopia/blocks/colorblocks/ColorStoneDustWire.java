/*
 * Colored dust wire built on the RedstoneWireBlock replacement, storing its color as
 * PROPERTY_COLOR beside the wire's own properties. registerListeners decides which neighbors it
 * links to: vanilla redstone parts only when it is red, rainbow dust always, and the other color
 * stone blocks only when their color matches. Placement copies the color from the item being
 * placed, and drops and picked items carry that color back. Powered wire shows particles tinted by
 * both color and power.
 */
package com.ixdezo.redstopia.blocks.colorblocks;

import com.google.common.collect.Lists;
import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;
import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItemUseContext;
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

public class ColorStoneDustWire extends RedstoneWireBlock {
    public ColorStoneDustWire (Properties properties) {
        super(properties);

        // The default color is the lowest ID that MColor reports, not a fixed 0 as in the sibling
        // color blocks.
        func_180632_j(this.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.getMinID()));
    }

    @Override
    public void registerListeners() {
        // Calling super first keeps the connection rules the base wire registers before the color
        // rules are added.
        super.registerListeners();

        // Only the red color links up with the vanilla redstone components
        addCannotConnectTo(Blocks.field_150429_aA, (stateIn, stateOther, world, pos, side) -> !stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(MColor.RED.getID()));
        addCannotConnectTo(Blocks.field_150451_bX, (stateIn, stateOther, world, pos, side) -> !stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(MColor.RED.getID()));
        addCannotConnectTo(Blocks.field_150488_af, (stateIn, stateOther, world, pos, side) -> !stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(MColor.RED.getID()));

        // Rainbow dust links to wire of any color.
        addCanConnectTo(RBlocks.RAINBOW_STONE_DUST, (stateIn, stateOther, world, pos, side) -> true);
        // Two wires link only when their color IDs are equal, so a red wire next to a wire with
        // any other ID stays unlinked.
        addCanConnectTo(RBlocks.COLOR_STONE_DUST_WIRE, (stateIn, stateOther, world, pos, side) -> stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(stateOther.func_177229_b(MProperties.PROPERTY_COLOR)));
        // For the color stone block and both torch kinds, a null side fails before colors are
        // compared, so a link needs both a side and a matching color.
        addCanConnectTo(RBlocks.COLOR_STONE_BLOCK, (stateIn, stateOther, world, pos, side) -> side != null && stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(stateOther.func_177229_b(MProperties.PROPERTY_COLOR)));
        addCanConnectTo(RBlocks.COLOR_STONE_TORCH, (stateIn, stateOther, world, pos, side) -> side != null && stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(stateOther.func_177229_b(MProperties.PROPERTY_COLOR)));
        addCanConnectTo(RBlocks.COLOR_STONE_WALL_TORCH, (stateIn, stateOther, world, pos, side) -> side != null && stateIn.func_177229_b(MProperties.PROPERTY_COLOR).equals(stateOther.func_177229_b(MProperties.PROPERTY_COLOR)));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IBlockReader blockReader = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // The color ID comes from the item stack in the placement context. The superclass's
        // getStateForPlacement then receives that state, the world reader and the position.
        return super.getStateForPlacement(func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, IColoredItem.getColor(context.func_195996_i()).getID()), blockReader, pos);
    }

    @Override
    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side ) {
        // Returns false for every color and side, while the color stone block and torches return
        // true for red.
        return false;
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        return itemStack;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // A power of 0 produces no particle.
        int power = stateIn.func_177229_b(MProperties.PROPERTY_POWER);
        if (power != 0) {
            // x and z fall within 0.1 of the block center, and y sits 0.0625 above the block's
            // base.
            double x = pos.func_177958_n() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
            double y = pos.func_177956_o() + 0.0625F;
            double z = pos.func_177952_p() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
            // Power scales the color: power 15 passes 1.0 to getAdjustedColor, and power 6 passes
            // 0.4.
            Color color = MColor.fromID(stateIn.func_177229_b(MProperties.PROPERTY_COLOR)).getAdjustedColor(power / 15.0F);

            // The 0–255 channels are divided by 255 into the 0–1 range the particle data takes,
            // with alpha fixed at 1.
            worldIn.func_195594_a(
                    new RedstoneParticleData(
                            color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1.0F
                    ),
                    x, y, z, 0.0D, 0.0D, 0.0D
            );
        }
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The superclass adds its wire properties, including PROPERTY_POWER read above, before
        // PROPERTY_COLOR is added.
        super.func_206840_a(builder);
        builder.func_206894_a(MProperties.PROPERTY_COLOR);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // One stack of this wire in the state's color, whatever the loot context holds.
        List<ItemStack> list = Lists.newArrayList();
        ItemStack itemStack = new ItemStack(this);
        IColoredItem.setColor(itemStack, MColor.fromID(state.func_177229_b(MProperties.PROPERTY_COLOR)));
        list.add(itemStack);
        return list;
    }

}
