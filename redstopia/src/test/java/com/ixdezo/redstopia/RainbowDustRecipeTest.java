/*
 * Drops item entities onto water or a cauldron at POS and checks when colour stone dust in four
 * different colours turns into rainbow dust. The drop helper spawns the entities and ticks only
 * the first one, so one tick must find the whole group. On success each input loses one item and a
 * new entity with four rainbow dust appears at the drop height; otherwise the stacks and the
 * entity count stay the same. A client world only spawns particles.
 */
package com.ixdezo.redstopia;

import static com.ixdezo.redstopia.TestWorld.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class RainbowDustRecipeTest {
    static final BlockPos POS = new BlockPos(0, 1, 0);

    /** Drops the stacks, two of each, into the block at POS and ticks the first of them once. */
    static List<ItemStack> drop(World world, BlockState block, ItemStack... stacks) {
        world.func_175656_a(POS, block);
        List<ItemStack> dropped = new ArrayList<>();
        for (ItemStack stack : stacks) {
            // Two items per stack show the difference between a stack that gave one (1 left) and
            // an untouched stack (2).
            stack.func_190920_e(2);
            dropped.add(stack);
            // Every entity spawns at the same point, x 0.5 and z 0.5, at y 1.2, just above the
            // block at y 1.
            world.func_217376_c(new ItemEntity(world, 0.5, 1.2, 0.5, stack));
        }
        // Only the first entity ticks, so the recipe must gather the other stacks from that single
        // tick.
        world.getEntities().get(0).tick();
        return dropped;
    }

    static ItemStack dust(MColor color) {
        return stack(RItems.COLOR_STONE_DUST, color);
    }

    static void assertRainbowDustMade(World world, List<ItemStack> dropped) {
        for (ItemStack stack : dropped)
            assertEquals(1, stack.func_190916_E());
        // The new entity is added after the dropped ones, so its index equals the number of
        // dropped stacks.
        Entity made = world.getEntities().get(dropped.size());
        assertSame(RItems.RAINBOW_STONE_DUST, ((ItemEntity) made).func_92059_d().func_77973_b());
        assertEquals(4, ((ItemEntity) made).func_92059_d().func_190916_E());
        // The rainbow dust appears at y 1.2, the height the inputs were dropped at.
        assertEquals(1.2, made.func_213303_ch().func_82617_b(), 0);
    }

    static void assertNothingChanged(World world, List<ItemStack> dropped) {
        for (ItemStack stack : dropped)
            assertEquals(2, stack.func_190916_E());
        // No entity was added.
        assertEquals(dropped.size(), world.getEntities().size());
    }

    @Test
    public void fourColoursInWaterOrAFilledCauldronMakeFourRainbowDust() {
        World water = TestWorld.floor();
        // Red, blue, lime and black: four different colours, in water.
        assertRainbowDustMade(water, drop(water, Blocks.field_150355_j.func_176223_P(), dust(MColor.RED), dust(MColor.BLUE), dust(MColor.LIME), dust(MColor.BLACK)));
        World cauldron = TestWorld.floor();
        // A cauldron at level 2 counts as water. Items.field_151137_ax, registered as
        // minecraft:redstone in LoadTest, stands in for one dust here.
        assertRainbowDustMade(cauldron, drop(cauldron, Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 2),
                dust(MColor.BLUE), new ItemStack(Items.field_151137_ax), dust(MColor.LIME), dust(MColor.BLACK)));
    }

    @Test
    public void usedUpStacksAreNotCountedAgain() {
        World water = TestWorld.floor();
        water.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
        List<ItemStack> dropped = new ArrayList<>();
        // Five single items, two of them red; then every entity ticks in turn.
        for (MColor color : new MColor[] {MColor.RED, MColor.RED, MColor.LIGHT_BLUE, MColor.PURPLE, MColor.LIGHT_GRAY}) {
            dropped.add(stack(RItems.COLOR_STONE_DUST, color));
            dropped.get(dropped.size() - 1).func_190920_e(1);
            water.func_217376_c(new ItemEntity(water, 0.5, 1.2, 0.5, dropped.get(dropped.size() - 1)));
        }
        water.getEntities().forEach(Entity::tick);
        // One craft takes a red plus light blue, purple and light gray. The emptied stacks are not
        // counted again on later ticks, so the second red keeps its item and 4 rainbow dust are
        // made in total.
        assertEquals(1, dropped.get(1).func_190916_E());
        assertEquals(4, water.getEntities().stream().filter(e -> ((ItemEntity) e).func_92059_d().func_77973_b() == RItems.RAINBOW_STONE_DUST)
                .mapToInt(e -> ((ItemEntity) e).func_92059_d().func_190916_E()).sum());
    }

    @Test
    public void nothingHappensWithoutWaterOrFourDistinctColours() {
        World world = TestWorld.floor();
        // A cauldron at level 0, air, only three colours, and redstone next to red dust (one
        // colour) must each leave everything as it was.
        assertNothingChanged(world, drop(world, Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 0),
                dust(MColor.RED), dust(MColor.BLUE), dust(MColor.LIME), dust(MColor.BLACK)));
        world = TestWorld.floor();
        assertNothingChanged(world, drop(world, Blocks.field_150350_a.func_176223_P(), dust(MColor.RED), dust(MColor.BLUE), dust(MColor.LIME), dust(MColor.BLACK)));
        world = TestWorld.floor();
        assertNothingChanged(world, drop(world, Blocks.field_150355_j.func_176223_P(), dust(MColor.RED), dust(MColor.BLUE), dust(MColor.LIME)));
        world = TestWorld.floor();
        assertNothingChanged(world, drop(world, Blocks.field_150355_j.func_176223_P(), dust(MColor.RED), new ItemStack(Items.field_151137_ax), dust(MColor.LIME), dust(MColor.BLACK)));
    }

    @Test
    public void onTheClientOnlyParticlesAppear() {
        World client = new World(true);
        List<ItemStack> dropped = drop(client, Blocks.field_150355_j.func_176223_P(), dust(MColor.RED), dust(MColor.BLUE), dust(MColor.LIME), dust(MColor.BLACK));
        assertNothingChanged(client, dropped);
        assertFalse(client.particles.isEmpty());
        // The particles rise above the drop height of 1.2.
        assertTrue(client.particles.stream().allMatch(p -> p.y > 1.2));
    }
}
