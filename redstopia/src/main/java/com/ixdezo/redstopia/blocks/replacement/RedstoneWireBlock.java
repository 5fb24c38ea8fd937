package com.ixdezo.redstopia.blocks.replacement;

import com.ixdezo.redstopia.blocks.interfaces.IObserver;
import com.ixdezo.redstopia.flags.MFlagsCommon;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ObserverBlock;
import net.minecraft.block.RepeaterBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * The mod's redstone wire. It connects only through the rules added in registerListeners, so
 * power flows only between blocks that those rules join.
 */
public class RedstoneWireBlock extends Block implements IObserver {

    /**
     * pos is the other block's position; side is the direction from the wire to it, null when
     * asked about a wire one block up or down.
     */
    public interface IConnectionRule {
        boolean test(BlockState stateIn, BlockState stateOther, IBlockReader world, BlockPos pos, @Nullable Direction side);
    }

    private final Map<Block, IConnectionRule> canConnectTo = new HashMap<>();
    private final Map<Block, IConnectionRule> cannotConnectTo = new HashMap<>();
    /**
     * Off while a wire reads its neighbours, so no wire reads back its own power or another
     * wire's through a block. One for all wires, as the host's single wire block has.
     */
    private static boolean canProvidePower = true;

    public RedstoneWireBlock(Properties properties) {
        super(properties);
        BlockState state = func_176223_P();
        for (Direction side : MProperties.PROPERTY_FACING_MAP.keySet()) {
            state = state.func_206870_a(MProperties.PROPERTY_FACING_MAP.get(side), RedstoneSide.NONE);
        }
        func_180632_j(state.func_206870_a(MProperties.PROPERTY_POWER, 0));
    }

    @Override
    public void registerListeners() {
        addCanConnectTo(Blocks.field_150488_af, (stateIn, stateOther, world, pos, side) -> true);
        addCanConnectTo(Blocks.field_196633_cV, (stateIn, stateOther, world, pos, side) -> {
            Direction direction = stateOther.func_177229_b(RepeaterBlock.field_185512_D);
            return direction == side || direction.func_176734_d() == side;
        });
        addCanConnectTo(Blocks.field_190976_dk, (stateIn, stateOther, world, pos, side) -> side == stateOther.func_177229_b(ObserverBlock.field_176387_N));
        addCanConnectTo(RBlocks.RAINBOW_STONE_DUST, (stateIn, stateOther, world, pos, side) -> true);
    }

    protected void addCanConnectTo(Block block, IConnectionRule rule) {
        canConnectTo.put(block, rule);
    }

    protected void addCannotConnectTo(Block block, IConnectionRule rule) {
        cannotConnectTo.put(block, rule);
    }

    /**
     * A cannot rule that holds says no; else a can rule decides; else the other block's
     * canConnectRedstone, which is never asked with a null side.
     */
    protected boolean canConnectTo(BlockState stateIn, BlockState stateOther, IBlockReader world, BlockPos pos, @Nullable Direction side) {
        Block other = stateOther.func_177230_c();
        IConnectionRule cannot = cannotConnectTo.get(other);
        if (cannot != null && cannot.test(stateIn, stateOther, world, pos, side))
            return false;
        IConnectionRule can = canConnectTo.get(other);
        if (can != null)
            return can.test(stateIn, stateOther, world, pos, side);
        return side != null && other.canConnectRedstone(stateOther, world, pos, side);
    }

    /**
     * Asks the rules with a null side about the block one up or down.
     */
    private boolean connectsVertically(BlockState stateIn, IBlockReader world, BlockPos pos) {
        return canConnectTo(stateIn, world.func_180495_p(pos), world, pos, null);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return getStateForPlacement(func_176223_P(), context.func_195991_k(), context.func_195995_a());
    }

    /**
     * Sets each side from the rules; every other property of the given state is kept.
     */
    public BlockState getStateForPlacement(BlockState state, IBlockReader world, BlockPos pos) {
        for (Direction side : MProperties.PROPERTY_FACING_MAP.keySet()) {
            state = state.func_206870_a(MProperties.PROPERTY_FACING_MAP.get(side), getSide(state, world, pos, side));
        }
        return state;
    }

    private RedstoneSide getSide(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        BlockPos sidePos = pos.func_177972_a(side);
        BlockState sideState = world.func_180495_p(sidePos);
        if (canConnectTo(state, sideState, world, sidePos, side))
            return RedstoneSide.SIDE;
        if (sideState.func_200015_d(world, sidePos))
            return connectsVertically(state, world, sidePos.func_177984_a()) ? RedstoneSide.UP : RedstoneSide.NONE;
        return connectsVertically(state, world, sidePos.func_177977_b()) ? RedstoneSide.SIDE : RedstoneSide.NONE;
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return getStateForPlacement(stateIn, worldIn, currentPos);
    }

    /**
     * Refreshes the sides of the wires one block up or down beside this one.
     */
    @Override
    public void func_196248_b(BlockState state, IWorld worldIn, BlockPos pos, int flags) {
        for (Direction side : MProperties.PROPERTY_FACING_MAP.keySet()) {
            for (BlockPos wirePos : new BlockPos[] {pos.func_177972_a(side).func_177984_a(), pos.func_177972_a(side).func_177977_b()}) {
                BlockState wireState = worldIn.func_180495_p(wirePos);
                if (wireState.func_177230_c() instanceof RedstoneWireBlock)
                    worldIn.func_180501_a(wirePos, ((RedstoneWireBlock) wireState.func_177230_c()).getStateForPlacement(wireState, worldIn, wirePos), flags);
            }
        }
    }

    /**
     * The largest of what connected neighbours, the block below and above among them, and solid
     * blocks around send in, and of each connected wire's power less one.
     */
    private int getInputPower(BlockState state, World world, BlockPos pos) {
        int power = 0;
        canProvidePower = false;
        for (Direction side : Direction.values()) {
            BlockPos sidePos = pos.func_177972_a(side);
            BlockState sideState = world.func_180495_p(sidePos);
            if (sideState.func_200015_d(world, sidePos) && !sideState.func_177230_c().func_149744_f(sideState))
                power = Math.max(power, world.func_175676_y(sidePos));
            else if (canConnectTo(state, sideState, world, sidePos, side))
                power = Math.max(power, sideState.func_177230_c() instanceof RedstoneWireBlock ? sideState.func_177229_b(MProperties.PROPERTY_POWER) - 1 : world.func_175651_c(sidePos, side));
            if (side.func_176740_k() == Direction.Axis.Y)
                continue;
            RedstoneSide redstoneSide = state.func_177229_b(MProperties.PROPERTY_FACING_MAP.get(side));
            BlockPos wirePos = redstoneSide == RedstoneSide.UP ? sidePos.func_177984_a() : sidePos.func_177977_b();
            BlockState wireState = world.func_180495_p(wirePos);
            if (redstoneSide != RedstoneSide.NONE && wireState.func_177230_c() instanceof RedstoneWireBlock && connectsVertically(state, world, wirePos))
                power = Math.max(power, wireState.func_177229_b(MProperties.PROPERTY_POWER) - 1);
        }
        canProvidePower = true;
        return power;
    }

    /**
     * A change of power notifies the neighbours and theirs, so a line of wires settles.
     */
    private void updatePower(BlockState state, World world, BlockPos pos) {
        int power = getInputPower(state, world, pos);
        if (power != state.func_177229_b(MProperties.PROPERTY_POWER)) {
            world.func_180501_a(pos, state.func_206870_a(MProperties.PROPERTY_POWER, power), MFlagsCommon.Block.SEND_TO_CLIENT);
            notifyAround(world, pos);
        }
    }

    private void notifyAround(World world, BlockPos pos) {
        world.func_195593_d(pos, this);
        for (Direction side : Direction.values()) {
            world.func_195593_d(pos.func_177972_a(side), this);
        }
    }

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (worldIn.field_72995_K)
            return;
        if (func_196260_a(state, worldIn, pos)) {
            updatePower(state, worldIn, pos);
        } else {
            func_220075_c(state, worldIn, pos);
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    @Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (oldState.func_177230_c() != this && !worldIn.field_72995_K)
            updatePower(state, worldIn, pos);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (newState.func_177230_c() != this && !worldIn.field_72995_K)
            notifyAround(worldIn, pos);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        return worldIn.func_180495_p(below).func_200015_d(worldIn, below);
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        return canProvidePower;
    }

    /**
     * Gives its power to the block below, to each side it connects on and, at a line's end, to
     * the block straight ahead; a wire with no connection gives it to all four sides.
     */
    @Override
    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        if (!canProvidePower || side == Direction.DOWN)
            return 0;
        int connections = 0;
        for (Direction direction : MProperties.PROPERTY_FACING_MAP.keySet()) {
            if (blockState.func_177229_b(MProperties.PROPERTY_FACING_MAP.get(direction)) != RedstoneSide.NONE)
                connections++;
        }
        if (side == Direction.UP || connections == 0 || blockState.func_177229_b(MProperties.PROPERTY_FACING_MAP.get(side.func_176734_d())) != RedstoneSide.NONE
                || connections == 1 && blockState.func_177229_b(MProperties.PROPERTY_FACING_MAP.get(side)) != RedstoneSide.NONE)
            return blockState.func_177229_b(MProperties.PROPERTY_POWER);
        return 0;
    }

    @Override
    public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return func_180656_a(blockState, blockAccess, pos, side);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(MProperties.PROPERTY_POWER, MProperties.PROPERTY_NORTH, MProperties.PROPERTY_EAST, MProperties.PROPERTY_SOUTH, MProperties.PROPERTY_WEST);
    }
}
