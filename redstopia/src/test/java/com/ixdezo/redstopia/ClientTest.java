/*
 * Checks the client-side hooks installed at client setup against a test world. Block colour
 * handlers should tint by colour and power. Item colour handlers should tint by stack colour,
 * except that rainbow dust cycles. Rainbow dust's tile entity renderer should draw a state flagged
 * as rendered by it. JUnit makes a new instance for each test, so each test gets its own floor
 * world.
 */
package com.ixdezo.redstopia;

import static com.ixdezo.redstopia.TestWorld.place;
import static com.ixdezo.redstopia.TestWorld.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;
import com.ixdezo.redstopia.tileentity.RainbowStoneDustTE;

import java.awt.Color;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.Test;

public class ClientTest {
    final ServerWorld world = TestWorld.floor();
    final BlockColors blockColors = Minecraft.func_71410_x().func_184125_al();
    final ItemColors itemColors = Minecraft.func_71410_x().getItemColors();
    /**
     * The tint checks only pass this position along; they never place a block there.
     */
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    int tint(BlockState state) {
        // Asks for tint index 0 of the given state, so the colour comes from the state passed in,
        // not from whatever stands at ORIGIN.
        return blockColors.getColor(state, world, ORIGIN, 0);
    }

    @Test
    public void blockTintsFollowColourAndPower() {
        int blue = MColor.BLUE.getRenderColor().getRGB();
        BlockState block = RBlocks.COLOR_STONE_BLOCK.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.BLUE.getID());
        assertEquals(blue, tint(block));
        BlockState wire = RBlocks.COLOR_STONE_DUST_WIRE.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.BLUE.getID());
        // Full power gives the plain render colour. Power 5 is expected to darken it, which is
        // checked only as a blue channel below 255.
        assertEquals(blue, tint(wire.func_206870_a(MProperties.PROPERTY_POWER, 15)));
        assertTrue(new Color(tint(wire.func_206870_a(MProperties.PROPERTY_POWER, 5))).getBlue() < 255);
        // Rainbow dust has no colour property: power 15 gives pure white, and power 0 the darker
        // white.
        BlockState rainbow = RBlocks.RAINBOW_STONE_DUST.func_176223_P().func_206870_a(MProperties.PROPERTY_POWER, 15);
        assertEquals(Color.WHITE.getRGB(), tint(rainbow));
        assertEquals(MColor.WHITE.getDarkerColor().getRGB(), tint(rainbow.func_206870_a(MProperties.PROPERTY_POWER, 0)));
        BlockState torch = RBlocks.COLOR_STONE_WALL_TORCH.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.BLUE.getID());
        assertEquals(blue, tint(torch));
        // With the torch's boolean property set to false, the tint is the darker blue.
        assertEquals(MColor.BLUE.getDarkerColor().getRGB(), tint(torch.func_206870_a(RedstoneTorchBlock.field_196528_a, false)));
        assertEquals(MColor.BLUE.getDyeColor().func_196055_e(), block.func_177230_c().func_180659_g(block, world, ORIGIN));
    }

    @Test
    public void itemTintsFollowTheStackColourButRainbowDustCycles() {
        ItemStack dust = stack(RItems.COLOR_STONE_DUST, MColor.PURPLE);
        assertEquals(MColor.PURPLE.getRenderColor().getRGB(), itemColors.getColor(dust, 0));
        // Layer 1 stays white; only layer 0 takes the stack colour.
        assertEquals(Color.WHITE.getRGB(), itemColors.getColor(dust, 1));
        ItemStack rainbow = stack(RItems.RAINBOW_STONE_DUST, MColor.PURPLE);
        // The cycle can move between reads, so the tint passes if it equals the multiplier taken
        // just before or just after.
        int before = MColor.colorMultiplier(15);
        int tint = itemColors.getColor(rainbow, 0);
        int after = MColor.colorMultiplier(15);
        assertTrue(tint == before || tint == after);
        // The tint must also differ from the stack's purple, so the stack colour plays no part.
        assertNotEquals(MColor.PURPLE.getRenderColor().getRGB(), tint);
    }

    @Test
    public void rainbowDustHasItsTileEntityWhoseRendererDrawsTheTerState() {
        // Placed through its item, so the placement path that creates the tile entity is covered
        // too.
        place(world, new ItemStack(RItems.RAINBOW_STONE_DUST), 0, 1, 0);
        TileEntity tileEntity = world.func_175625_s(new BlockPos(0, 1, 0));
        assertTrue(tileEntity instanceof RainbowStoneDustTE);
        TileEntityRendererDispatcher.instance.render(tileEntity);
        // The last state the client's block renderer records is the one drawn by this render call.
        List<BlockState> drawn = Minecraft.func_71410_x().func_175602_ab().getRendered();
        BlockState last = drawn.get(drawn.size() - 1);
        assertTrue(last.func_177229_b(MProperties.PROPERTY_IS_TER));
        assertEquals(RBlocks.RAINBOW_STONE_DUST, last.func_177230_c());
        // Only the drawn state carries the flag; the state stored in the world keeps it false.
        assertFalse(world.func_180495_p(new BlockPos(0, 1, 0)).func_177229_b(MProperties.PROPERTY_IS_TER));
    }
}
