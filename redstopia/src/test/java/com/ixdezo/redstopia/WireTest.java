/*
 * Builds small circuits on a stone-floored server world with TestWorld.place, then reads back each
 * wire's side connections and power through the at, side and power helpers. The cases cover which
 * colours join, how power falls along a line and crosses colours only through rainbow dust, wires
 * on steps and on top of blocks, what the vanilla wire joins, the Hwyla tooltip and its config
 * switch, power given out at a line's end, and a wire dropping when it loses support. Each test
 * has its own world, so coordinates repeat freely between tests.
 */
package com.ixdezo.redstopia;

import static com.ixdezo.redstopia.TestWorld.place;
import static com.ixdezo.redstopia.TestWorld.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.client.integration.hwyla.HwylaConfiguration;
import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.util.List;

import mcp.mobius.waila.Waila;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ObserverBlock;
import net.minecraft.block.RepeaterBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;

import org.junit.Test;

public class WireTest {
    final ServerWorld world = TestWorld.floor();

    BlockState at(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z));
    }

    RedstoneSide side(int x, int y, int z, Direction direction) {
        // PROPERTY_FACING_MAP gives the side property for a direction; a direction with no entry
        // gives null, and the lookup throws.
        return at(x, y, z).func_177229_b(MProperties.PROPERTY_FACING_MAP.get(direction));
    }

    int power(int x, int y, int z) {
        return at(x, y, z).func_177229_b(MProperties.PROPERTY_POWER);
    }

    void set(int x, int y, int z, BlockState state) {
        world.func_175656_a(new BlockPos(x, y, z), state);
    }

    /**
     * Plain stone, used as support and as a block to power.
     */
    static final BlockState STONE = Blocks.field_150348_b.func_176223_P();

    @Test
    public void wiresJoinByColourAndRainbowJoinsAll() {
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 2, 1, 0);
        // The middle blue wire goes in last, so its connections are set with blue to the west and
        // red to the east already in place.
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 1, 0);
        assertEquals(RedstoneSide.SIDE, side(1, 1, 0, Direction.WEST));
        // Red dust became the vanilla wire, whose can rule the blue wire's cannot rule overrides.
        assertEquals(RedstoneSide.NONE, side(1, 1, 0, Direction.EAST));
        // The western blue wire has been updated to join back toward the middle wire.
        assertEquals(RedstoneSide.SIDE, side(0, 1, 0, Direction.EAST));

        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, 2);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 2, 1, 2);
        // Rainbow dust in the middle joins both the blue and the red neighbour.
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 1, 1, 2);
        assertEquals(RedstoneSide.SIDE, side(1, 1, 2, Direction.WEST));
        assertEquals(RedstoneSide.SIDE, side(1, 1, 2, Direction.EAST));

        // A blue block at x 1 joins the blue dust but not the green dust.
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 1, 1, 4);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, 4);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.GREEN), 2, 1, 4);
        assertEquals(RedstoneSide.SIDE, side(0, 1, 4, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(2, 1, 4, Direction.WEST));

        // There is only air below (0,4,0), so the placement fails and leaves the spot empty.
        assertEquals(ActionResultType.FAIL, place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 5, 0));
        assertEquals(Blocks.field_150350_a, at(0, 5, 0).func_177230_c());
    }

    @Test
    public void powerFallsByOnePerWireAndCrossesColoursOnlyThroughRainbowDust() {
        // The blue block at x 0 powers a blue line from x 1 to x 5.
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 0);
        for (int x = 1; x <= 5; x++)
            place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), x, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 1, 1, 1);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 3, 1, 2);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 3, 1, 1);
        for (int x = 1; x <= 5; x++)
            assertEquals(16 - x, power(x, 1, 0));
        // Red dust next to the blue line at (1,1,1) gets nothing.
        assertEquals(0, power(1, 1, 1));
        // Rainbow dust at (3,1,1) takes 13 from the blue wire and gives 12; the red dust past it
        // has 11.
        assertEquals(12, power(3, 1, 1));
        assertEquals(11, power(3, 1, 2));

        // Removing the source drops the whole network to 0, including the red wire beyond the
        // rainbow dust.
        world.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150350_a.func_176223_P());
        for (int x = 1; x <= 5; x++)
            assertEquals(0, power(x, 1, 0));
        assertEquals(0, power(3, 1, 2));
    }

    @Test
    public void hwylaShowsAnyWiresPowerUnlessTurnedOff() {
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 0);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 1, 1, 0);
        // Rainbow dust powered by the blue block shows one tooltip line, with key
        // tooltip.rainbowstone.power, that reads "Power: 15".
        List<ITextComponent> body = Waila.INSTANCE.getBody(world, new BlockPos(1, 1, 0));
        assertEquals(1, body.size());
        assertEquals("tooltip.rainbowstone.power", ((TranslationTextComponent) body.get(0)).getKey());
        assertEquals("Power: 15", body.get(0).getString());
        // Turning CONFIG_COLOR_STONE_DUST off hides the line even on rainbow dust. The finally
        // turns it back on, because Waila.INSTANCE is shared by every test.
        Waila.INSTANCE.set(HwylaConfiguration.CONFIG_COLOR_STONE_DUST, false);
        try {
            assertTrue(Waila.INSTANCE.getBody(world, new BlockPos(1, 1, 0)).isEmpty());
        } finally {
            Waila.INSTANCE.set(HwylaConfiguration.CONFIG_COLOR_STONE_DUST, true);
        }
    }

    @Test
    public void rulesAskedWithNoSideRefuseBlocksAndTorchesButNotWires() {
        // Each wire at y 1 has a raised neighbour to the east at y 2, standing on stone: a block
        // at z 0, a torch at z 2 and dust at z 4.
        world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(1, 1, 2), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(1, 1, 4), Blocks.field_150348_b.func_176223_P());
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 1, 2, 0);
        place(world, stack(RItems.COLOR_STONE_TORCH, MColor.BLUE), 1, 2, 2);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 2, 4);
        for (int z = 0; z <= 4; z += 2)
            place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, z);
        // The raised block and torch give NONE, while the raised dust gives UP.
        assertEquals(RedstoneSide.NONE, side(0, 1, 0, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(0, 1, 2, Direction.EAST));
        assertEquals(RedstoneSide.UP, side(0, 1, 4, Direction.EAST));
    }

    @Test
    public void vanillaWireJoinsRepeatersAlongTheirAxisAndObserversFacingIt() {
        // The repeaters face east and north, and the observers face east and west, each one block
        // east of a vanilla wire.
        world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_196633_cV.func_176223_P().func_206870_a(RepeaterBlock.field_185512_D, Direction.EAST));
        world.func_175656_a(new BlockPos(1, 1, 2), Blocks.field_196633_cV.func_176223_P().func_206870_a(RepeaterBlock.field_185512_D, Direction.NORTH));
        world.func_175656_a(new BlockPos(1, 1, 4), Blocks.field_190976_dk.func_176223_P().func_206870_a(ObserverBlock.field_176387_N, Direction.EAST));
        world.func_175656_a(new BlockPos(1, 1, 6), Blocks.field_190976_dk.func_176223_P().func_206870_a(ObserverBlock.field_176387_N, Direction.WEST));
        for (int z = 0; z <= 6; z += 2)
            place(world, new ItemStack(Items.field_151137_ax), 0, 1, z);
        // The wire joins the east-facing repeater but not the north-facing one, and joins the
        // east-facing observer but not the west-facing one.
        assertEquals(RedstoneSide.SIDE, side(0, 1, 0, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(0, 1, 2, Direction.EAST));
        assertEquals(RedstoneSide.SIDE, side(0, 1, 4, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(0, 1, 6, Direction.EAST));
    }

    @Test
    public void aStepSettlesWhicheverWireIsPlacedFirst() {
        // The loop runs twice with z 0 and 2. From 1 + z / 2 and 2 - z / 2, z 0 places the lower
        // wire (1,1) first and then the upper (2,2); z 2 reverses the order. Both orders must end
        // the same way.
        for (int z = 0; z <= 2; z += 2) {
            place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.YELLOW), 3, 2, z);
            set(2, 1, z, STONE);
            place(world, stack(RItems.COLOR_STONE_DUST, MColor.YELLOW), 1 + z / 2, 1 + z / 2, z);
            place(world, stack(RItems.COLOR_STONE_DUST, MColor.YELLOW), 2 - z / 2, 2 - z / 2, z);
            assertEquals(RedstoneSide.UP, side(1, 1, z, Direction.EAST));
            assertEquals(RedstoneSide.SIDE, side(2, 2, z, Direction.WEST));
            // The yellow block at (3,2,z) gives the upper wire 15, and the lower wire one step
            // down gets 14.
            assertEquals(14, power(1, 1, z));
        }
    }

    @Test
    public void noWireReadsAnotherWiresPowerThroughABlock() {
        // The blue block feeds blue wire at x 1, which climbs onto rainbow dust on the stone at
        // (2,2,0) and gives it 14.
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 0);
        set(2, 1, 0, STONE);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 2, 2, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 1, 0);
        assertEquals(14, power(2, 2, 0));
        set(0, 1, 0, Blocks.field_150350_a.func_176223_P());
        // Once the block is gone the rainbow dust reads 0, so it keeps no power through the stone
        // below it.
        assertEquals(0, power(2, 2, 0));

        set(1, 1, 2, STONE);
        // A blue block at (0,2,2) powers blue dust on stone at (1,2,2). The vanilla wire at
        // (2,1,2) lies next to that stone, below the blue wire, and must stay at 0.
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 2, 2);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 2, 2);
        place(world, new ItemStack(Items.field_151137_ax), 2, 1, 2);
        assertEquals(0, power(2, 1, 2));
    }

    @Test
    public void aWireReadsTheBlockItLiesOnThroughItsRules() {
        // Wire on top of each block: orange dust on an orange block gets 15, orange on blue 0,
        // vanilla wire on Blocks.field_150451_bX at x 4 and on the placed Items.field_221858_em
        // block at x 6 gets 15, and vanilla wire on a blue block 0.
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.ORANGE), 0, 1, 0);
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 2, 1, 0);
        set(4, 1, 0, Blocks.field_150451_bX.func_176223_P());
        place(world, new ItemStack(Items.field_221858_em), 6, 1, 0);
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 8, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.ORANGE), 0, 2, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.ORANGE), 2, 2, 0);
        for (int x = 4; x <= 8; x += 2)
            place(world, new ItemStack(Items.field_151137_ax), x, 2, 0);
        assertEquals(15, power(0, 2, 0));
        assertEquals(0, power(2, 2, 0));
        assertEquals(15, power(4, 2, 0));
        assertEquals(15, power(6, 2, 0));
        assertEquals(0, power(8, 2, 0));
    }

    @Test
    public void aLinesEndPowersTheBlockAheadAndALoneWireAllFourSides() {
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 2, 1, 0);
        set(3, 1, 0, STONE);
        // The line ends at x 2 pointing at stone at x 3, and that stone reports 14 from
        // func_175676_y.
        assertEquals(14, world.func_175676_y(new BlockPos(3, 1, 0)));

        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 4);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 2, 4);
        // A lone wire on a blue block has 15 and gives 15 toward every direction in the map.
        for (Direction side : MProperties.PROPERTY_FACING_MAP.keySet())
            assertEquals(15, world.func_175651_c(new BlockPos(0, 2, 4), side));
    }

    @Test
    public void aWireLosingItsSupportBreaksAndDropsItsColour() {
        set(1, 1, 0, STONE);
        // Pink dust on stone. Removing the stone breaks the wire, and the world's first entity is
        // the dropped pink dust.
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.PINK), 1, 2, 0);
        set(1, 1, 0, Blocks.field_150350_a.func_176223_P());
        assertEquals(Blocks.field_150350_a, at(1, 2, 0).func_177230_c());
        ItemStack drop = ((ItemEntity) world.getEntities().get(0)).func_92059_d();
        assertSame(RItems.COLOR_STONE_DUST, drop.func_77973_b());
        assertEquals(MColor.PINK, IColoredItem.getColor(drop));
    }

    @Test
    public void vanillaWireClimbsOntoRainbowDust() {
        set(2, 1, 0, STONE);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 2, 2, 0);
        place(world, new ItemStack(Items.field_151137_ax), 1, 1, 0);
        assertEquals(RedstoneSide.UP, side(1, 1, 0, Direction.EAST));
        assertEquals(RedstoneSide.SIDE, side(2, 2, 0, Direction.WEST));
    }
}
