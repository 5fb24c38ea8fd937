/*
 * Places the mod's items into a stone-floored server world from TestWorld and inspects the blocks,
 * drops and creative tab that result. The at and color helpers read back the block state at a
 * position and its integer colour property. The tests check the order of the tab, that colour
 * passes from stack to block and back to drops and pick-block, torch placement on floors and
 * walls, and that Items.field_221858_em and red dust placed by a player become other blocks.
 */
package com.ixdezo.redstopia;

import static com.ixdezo.redstopia.TestWorld.place;
import static com.ixdezo.redstopia.TestWorld.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItemGroups;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

import org.junit.Test;

public class ItemsTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts on an untouched floor.
     */
    final ServerWorld world = TestWorld.floor();

    BlockState at(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z));
    }

    int color(BlockState state) {
        // Returns the colour id, which compares with MColor.getID(). It throws if the block at
        // that spot has no colour property.
        return state.func_177229_b(MProperties.PROPERTY_COLOR);
    }

    @Test
    public void defaultTabListsEveryColourInOrderAndRainbowItemsOnce() {
        // The tab icon must be colour stone dust in green.
        ItemStack icon = RItemGroups.DEFAULT.func_78016_d();
        assertSame(RItems.COLOR_STONE_DUST, icon.func_77973_b());
        assertEquals(MColor.GREEN, IColoredItem.getColor(icon));

        NonNullList<ItemStack> list = NonNullList.create();
        RItemGroups.DEFAULT.func_78018_a(list);
        List<Item> colored = Arrays.asList(RItems.COLOR_STONE_DUST, RItems.COLOR_STONE_TORCH, RItems.COLOR_STONE_BLOCK, RItems.COLOR_STONE_ORE);
        // Four coloured items in 16 colours each, plus three rainbow items: 4 * 16 + 3 = 67
        // entries.
        assertEquals(colored.size() * 16 + 3, list.size());
        // Entries are grouped by item and then by colour. Index i holds item i / 16 in colour
        // values()[i % 16], so index 17 is the torch in the second colour.
        for (int i = 0; i < colored.size() * 16; i++) {
            assertSame(colored.get(i / 16), list.get(i).func_77973_b());
            assertEquals(MColor.values()[i % 16], IColoredItem.getColor(list.get(i)));
        }
        // The rainbow items follow at indices 64, 65 and 66, each listed once.
        assertSame(RItems.RAINBOW_STONE_DUST, list.get(64).func_77973_b());
        assertSame(RItems.RAINBOW_STONE_BLOCK, list.get(65).func_77973_b());
        assertSame(RItems.RAINBOW_STONE_TORCH, list.get(66).func_77973_b());
    }

    @Test
    public void placedBlocksTakeTheStackColour() {
        ItemStack blue = stack(RItems.COLOR_STONE_DUST, MColor.BLUE);
        assertEquals("Blue Color Stone Dust", blue.func_200301_q().getString());
        place(world, blue, 0, 1, 0);
        assertSame(RBlocks.COLOR_STONE_DUST_WIRE, at(0, 1, 0).func_177230_c());
        assertEquals(MColor.BLUE.getID(), color(at(0, 1, 0)));
        // Placing used one item from the 64 that TestWorld.stack puts in a stack.
        assertEquals(63, blue.func_190916_E());

        // A stack with no colour set places a white wire.
        place(world, new ItemStack(RItems.COLOR_STONE_DUST), 0, 1, 2);
        assertEquals(MColor.WHITE.getID(), color(at(0, 1, 2)));

        // The stone at x 2 is the wall the torch at x 3 hangs on. Clicking its east face places
        // there, and a second torch goes on top of it at y 2.
        world.func_175656_a(new BlockPos(2, 1, 0), Blocks.field_150348_b.func_176223_P());
        place(world, stack(RItems.COLOR_STONE_TORCH, MColor.PINK), new BlockPos(3, 1, 0), Direction.EAST);
        place(world, stack(RItems.COLOR_STONE_TORCH, MColor.PINK), 2, 2, 0);
        assertSame(RBlocks.COLOR_STONE_WALL_TORCH, at(3, 1, 0).func_177230_c());
        assertSame(RBlocks.COLOR_STONE_TORCH, at(2, 2, 0).func_177230_c());
        assertEquals(MColor.PINK.getID(), color(at(3, 1, 0)));
        assertEquals(MColor.PINK.getID(), color(at(2, 2, 0)));
        // Both spots at y 5 have only air below or behind them, so both placements fail.
        assertEquals(ActionResultType.FAIL, place(world, stack(RItems.COLOR_STONE_TORCH, MColor.PINK), 2, 5, 0));
        assertEquals(ActionResultType.FAIL, place(world, stack(RItems.COLOR_STONE_TORCH, MColor.PINK), new BlockPos(3, 5, 0), Direction.EAST));
    }

    @Test
    public void dropsAndPickBlockKeepTheColourAndRainbowBlocksDropThemselves() {
        // Stone for the wall torch at x 3, as in the test above.
        world.func_175656_a(new BlockPos(2, 1, 0), Blocks.field_150348_b.func_176223_P());
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.ORANGE), 0, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.ORANGE), 0, 1, 2);
        place(world, stack(RItems.COLOR_STONE_TORCH, MColor.ORANGE), 0, 1, 4);
        place(world, stack(RItems.COLOR_STONE_TORCH, MColor.ORANGE), new BlockPos(3, 1, 0), Direction.EAST);
        for (BlockPos pos : Arrays.asList(new BlockPos(0, 1, 0), new BlockPos(0, 1, 2), new BlockPos(0, 1, 4), new BlockPos(3, 1, 0))) {
            BlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();
            // The first loot drop and the pick-block stack must both be the block's own item in
            // orange. Any further drops are not checked.
            for (ItemStack stack : Arrays.asList(block.func_220076_a(state, new LootContext.Builder(world)).get(0), block.func_185473_a(world, pos, state))) {
                assertSame(block.func_199767_j(), stack.func_77973_b());
                assertEquals(MColor.ORANGE, IColoredItem.getColor(stack));
            }
        }
        // The rainbow blocks carry no colour. Each must drop exactly one stack of the item its
        // asItem gives.
        for (Block rainbow : Arrays.asList(RBlocks.RAINBOW_STONE_DUST, RBlocks.RAINBOW_STONE_BLOCK, RBlocks.RAINBOW_STONE_TORCH, RBlocks.RAINBOW_STONE_WALL_TORCH)) {
            List<ItemStack> drops = rainbow.func_220076_a(rainbow.func_176223_P(), new LootContext.Builder(world));
            assertEquals(1, drops.size());
            assertSame(rainbow.func_199767_j(), drops.get(0).func_77973_b());
        }
    }

    @Test
    public void playersRedstoneBlockAndRedDustAreSwapped() {
        // A player placing Items.field_221858_em gets the mod's colour stone block in red.
        place(world, new ItemStack(Items.field_221858_em), 0, 1, 0);
        assertSame(RBlocks.COLOR_STONE_BLOCK, at(0, 1, 0).func_177230_c());
        assertEquals(MColor.RED.getID(), color(at(0, 1, 0)));

        BlockItem redstoneBlock = (BlockItem) Items.field_221858_em;
        // With a null player in the context, the result is the plain Blocks.field_150451_bX, so
        // the swap is tied to a player placing the item.
        redstoneBlock.func_195942_a(new BlockItemUseContext(world, null, new ItemStack(redstoneBlock), new BlockPos(2, 0, 0), Direction.UP));
        assertSame(Blocks.field_150451_bX, at(2, 1, 0).func_177230_c());

        // Red dust placed by a player becomes the vanilla wire Blocks.field_150488_af, while
        // yellow stays the mod's wire.
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 0, 1, 2);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.YELLOW), 2, 1, 2);
        assertSame(Blocks.field_150488_af, at(0, 1, 2).func_177230_c());
        assertSame(RBlocks.COLOR_STONE_DUST_WIRE, at(2, 1, 2).func_177230_c());
    }
}
