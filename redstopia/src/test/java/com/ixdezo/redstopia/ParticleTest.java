/*
 * Sets one block state in a fresh client world, runs one display tick at POS through the tick
 * helper, and inspects the particles it spawned. The particle helper also requires that exactly
 * one particle appeared. The tests cover the wire's colour and how it dims with power, lit and
 * unlit torches, and which faces of a lit ore give particles.
 */
package com.ixdezo.redstopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.tags.MColor;

import java.util.Arrays;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

import org.junit.BeforeClass;
import org.junit.Test;

public class ParticleTest {
    /**
     * The position every test puts its block at.
     */
    static final BlockPos POS = new BlockPos(0, 1, 0);

    @BeforeClass
    public static void load() {
        ModLoader.loadMods();
    }

    /** Particles of one display tick on the client for the block. */
    static World tick(BlockState state) {
        World client = new World(true);
        client.func_175656_a(POS, state);
        client.animateTick(POS);
        return client;
    }

    /**
     * Fails unless exactly one particle spawned, then returns its redstone data. A particle of any
     * other kind throws ClassCastException.
     */
    static RedstoneParticleData particle(World world) {
        assertEquals(1, world.particles.size());
        return (RedstoneParticleData) world.particles.get(0).data;
    }

    @Test
    public void poweredWireShowsItsColourDimmerAtLowerPower() {
        BlockState wire = RBlocks.COLOR_STONE_DUST_WIRE.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.BLUE.getID());
        // Blue wire at power 15 must give exactly red 0 and blue 1, with a delta of 0.
        RedstoneParticleData full = particle(tick(wire.func_206870_a(MProperties.PROPERTY_POWER, 15)));
        assertEquals(0, full.getRed(), 0);
        assertEquals(1, full.getBlue(), 0);
        // At power 4 the blue channel drops below 1.
        assertTrue(particle(tick(wire.func_206870_a(MProperties.PROPERTY_POWER, 4))).getBlue() < 1);
        // The default wire state shows nothing. Rainbow dust shows one particle at power 3 and
        // none in its default state.
        assertTrue(tick(wire).particles.isEmpty());
        assertEquals(1, tick(RBlocks.RAINBOW_STONE_DUST.func_176223_P().func_206870_a(MProperties.PROPERTY_POWER, 3)).particles.size());
        assertTrue(tick(RBlocks.RAINBOW_STONE_DUST.func_176223_P()).particles.isEmpty());
    }

    @Test
    public void litTorchesShowAParticleAndUnlitOnesNone() {
        for (BlockState torch : Arrays.asList(RBlocks.COLOR_STONE_TORCH.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.LIME.getID()),
                RBlocks.COLOR_STONE_WALL_TORCH.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.LIME.getID()),
                RBlocks.RAINBOW_STONE_TORCH.func_176223_P(), RBlocks.RAINBOW_STONE_WALL_TORCH.func_176223_P())) {
            assertEquals(1, tick(torch).particles.size());
            // With RedstoneTorchBlock.field_196528_a set to false, the same torch shows no
            // particle.
            assertTrue(tick(torch.func_206870_a(RedstoneTorchBlock.field_196528_a, false)).particles.isEmpty());
        }
        RedstoneParticleData lime = particle(tick(RBlocks.COLOR_STONE_TORCH.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.LIME.getID())));
        // The green channel must equal the lime render colour's green byte divided by 255; a byte
        // of 255 gives exactly 1.0.
        assertEquals(MColor.LIME.getRenderColor().getGreen() / 255f, lime.getGreen(), 0);
    }

    @Test
    public void litOreShowsParticlesOnlyOnFacesNotCovered() {
        World client = new World(true);
        // Stone below (func_177977_b) and at x 1 covers the ore's bottom and east faces.
        client.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        client.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_150348_b.func_176223_P());
        BlockState ore = RBlocks.COLOR_STONE_ORE.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.RED.getID());
        client.func_175656_a(POS, ore);
        client.animateTick(POS);
        assertTrue(client.particles.isEmpty());
        client.func_175656_a(POS, ore.func_206870_a(MProperties.PROPERTY_LIT, true));
        client.animateTick(POS);
        // The four faces left open (up, north, south and west) give one particle each. None sits
        // east of x 1 or below y 1, and each is fully red for red ore.
        assertEquals(4, client.particles.size());
        assertTrue(client.particles.stream().allMatch(p -> p.x < 1 && p.y > 1 && ((RedstoneParticleData) p.data).getRed() == 1));
    }
}
