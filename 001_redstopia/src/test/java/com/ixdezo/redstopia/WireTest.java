package com.ixdezo.redstopia;

import static com.ixdezo.redstopia.TestWorld.place;
import static com.ixdezo.redstopia.TestWorld.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.client.integration.hwyla.HwylaConfiguration;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.util.List;

import mcp.mobius.waila.Waila;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ObserverBlock;
import net.minecraft.block.RepeaterBlock;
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
        return at(x, y, z).func_177229_b(MProperties.PROPERTY_FACING_MAP.get(direction));
    }

    int power(int x, int y, int z) {
        return at(x, y, z).func_177229_b(MProperties.PROPERTY_POWER);
    }

    @Test
    public void wiresJoinByColourAndRainbowJoinsAll() {
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 2, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 1, 0);
        assertEquals(RedstoneSide.SIDE, side(1, 1, 0, Direction.WEST));
        // Red dust became the vanilla wire, whose can rule the blue wire's cannot rule overrides.
        assertEquals(RedstoneSide.NONE, side(1, 1, 0, Direction.EAST));
        assertEquals(RedstoneSide.SIDE, side(0, 1, 0, Direction.EAST));

        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, 2);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 2, 1, 2);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 1, 1, 2);
        assertEquals(RedstoneSide.SIDE, side(1, 1, 2, Direction.WEST));
        assertEquals(RedstoneSide.SIDE, side(1, 1, 2, Direction.EAST));

        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 1, 1, 4);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, 4);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.GREEN), 2, 1, 4);
        assertEquals(RedstoneSide.SIDE, side(0, 1, 4, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(2, 1, 4, Direction.WEST));

        assertEquals(ActionResultType.FAIL, place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 5, 0));
        assertEquals(Blocks.field_150350_a, at(0, 5, 0).func_177230_c());
    }

    @Test
    public void powerFallsByOnePerWireAndCrossesColoursOnlyThroughRainbowDust() {
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 0);
        for (int x = 1; x <= 5; x++)
            place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), x, 1, 0);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 1, 1, 1);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.RED), 3, 1, 2);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 3, 1, 1);
        for (int x = 1; x <= 5; x++)
            assertEquals(16 - x, power(x, 1, 0));
        assertEquals(0, power(1, 1, 1));
        assertEquals(12, power(3, 1, 1));
        assertEquals(11, power(3, 1, 2));

        world.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150350_a.func_176223_P());
        for (int x = 1; x <= 5; x++)
            assertEquals(0, power(x, 1, 0));
        assertEquals(0, power(3, 1, 2));
    }

    @Test
    public void hwylaShowsAnyWiresPowerUnlessTurnedOff() {
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 0, 1, 0);
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 1, 1, 0);
        List<ITextComponent> body = Waila.INSTANCE.getBody(world, new BlockPos(1, 1, 0));
        assertEquals(1, body.size());
        assertEquals("tooltip.rainbowstone.power", ((TranslationTextComponent) body.get(0)).getKey());
        assertEquals("Power: 15", body.get(0).getString());
        Waila.INSTANCE.set(HwylaConfiguration.CONFIG_COLOR_STONE_DUST, false);
        try {
            assertTrue(Waila.INSTANCE.getBody(world, new BlockPos(1, 1, 0)).isEmpty());
        } finally {
            Waila.INSTANCE.set(HwylaConfiguration.CONFIG_COLOR_STONE_DUST, true);
        }
    }

    @Test
    public void rulesAskedWithNoSideRefuseBlocksAndTorchesButNotWires() {
        world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(1, 1, 2), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(1, 1, 4), Blocks.field_150348_b.func_176223_P());
        place(world, stack(RItems.COLOR_STONE_BLOCK, MColor.BLUE), 1, 2, 0);
        place(world, stack(RItems.COLOR_STONE_TORCH, MColor.BLUE), 1, 2, 2);
        place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 1, 2, 4);
        for (int z = 0; z <= 4; z += 2)
            place(world, stack(RItems.COLOR_STONE_DUST, MColor.BLUE), 0, 1, z);
        assertEquals(RedstoneSide.NONE, side(0, 1, 0, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(0, 1, 2, Direction.EAST));
        assertEquals(RedstoneSide.UP, side(0, 1, 4, Direction.EAST));
    }

    @Test
    public void vanillaWireJoinsRepeatersAlongTheirAxisAndObserversFacingIt() {
        world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_196633_cV.func_176223_P().func_206870_a(RepeaterBlock.field_185512_D, Direction.EAST));
        world.func_175656_a(new BlockPos(1, 1, 2), Blocks.field_196633_cV.func_176223_P().func_206870_a(RepeaterBlock.field_185512_D, Direction.NORTH));
        world.func_175656_a(new BlockPos(1, 1, 4), Blocks.field_190976_dk.func_176223_P().func_206870_a(ObserverBlock.field_176387_N, Direction.EAST));
        world.func_175656_a(new BlockPos(1, 1, 6), Blocks.field_190976_dk.func_176223_P().func_206870_a(ObserverBlock.field_176387_N, Direction.WEST));
        for (int z = 0; z <= 6; z += 2)
            place(world, new ItemStack(Items.field_151137_ax), 0, 1, z);
        assertEquals(RedstoneSide.SIDE, side(0, 1, 0, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(0, 1, 2, Direction.EAST));
        assertEquals(RedstoneSide.SIDE, side(0, 1, 4, Direction.EAST));
        assertEquals(RedstoneSide.NONE, side(0, 1, 6, Direction.EAST));
    }
}
