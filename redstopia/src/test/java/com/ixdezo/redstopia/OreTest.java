/*
 * Checks the coloured ore's lit flag in a stone-floored server world. A left click, an entity
 * walking on top or a right click lights the ore, and a random tick puts it out. On a client world
 * a right click only spawns particles. The last test calls the block directly for its drops,
 * experience and pick-block stack. The lit helper reads the flag at the one position every test
 * uses.
 */
package com.ixdezo.redstopia;

import static com.ixdezo.redstopia.TestWorld.place;
import static com.ixdezo.redstopia.TestWorld.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

import org.junit.Test;

public class OreTest {
    /**
     * Each test instance gets its own world.
     */
    final ServerWorld world = TestWorld.floor();
    final BlockPos pos = new BlockPos(0, 1, 0);

    boolean lit() {
        // Throws if the block at pos has no lit property.
        return world.func_180495_p(pos).func_177229_b(MProperties.PROPERTY_LIT);
    }

    @Test
    public void clickWalkAndUseLightTheOreAndATickPutsItOut() {
        place(world, stack(RItems.COLOR_STONE_ORE, MColor.CYAN), 0, 1, 0);
        BlockState unlit = world.func_180495_p(pos);
        assertFalse(lit());
        // The unlit ore reports 0 from func_149750_m; the lit ore below reports 9.
        assertEquals(0, unlit.func_177230_c().func_149750_m(unlit));

        new PlayerEntity(world).leftClick(pos);
        assertTrue(lit());
        assertEquals(9, RBlocks.COLOR_STONE_ORE.func_149750_m(world.func_180495_p(pos)));
        // One random tick turns the lit ore off.
        world.randomTick(pos);
        assertFalse(lit());

        // A plain entity standing at y 2, on top of the ore, lights it when it walks.
        Entity walker = new Entity(EntityType.OTHER, world);
        walker.setPosition(0.5, 2, 0.5);
        walker.walk();
        assertTrue(lit());
        // This tick puts the ore out again, as shown above, so the right click that follows starts
        // from unlit.
        world.randomTick(pos);

        // On the server a right click returns PASS, yet it still lights the ore and keeps its cyan
        // colour.
        assertEquals(ActionResultType.PASS, new PlayerEntity(world).rightClick(pos));
        assertTrue(lit());
        assertEquals(MColor.CYAN.getID(), (int) world.func_180495_p(pos).func_177229_b(MProperties.PROPERTY_COLOR));
    }

    @Test
    public void onTheClientUseOnlyShowsParticles() {
        World client = new World(true);
        client.func_175656_a(pos, RBlocks.COLOR_STONE_ORE.func_176223_P());
        assertEquals(ActionResultType.SUCCESS, new PlayerEntity(client).rightClick(pos));
        assertFalse(client.func_180495_p(pos).func_177229_b(MProperties.PROPERTY_LIT));
        assertFalse(client.particles.isEmpty());
    }

    @Test
    public void oreDropsColourDustAndExperienceAndPicksItsColour() {
        BlockState ore = RBlocks.COLOR_STONE_ORE.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.LIME.getID());
        // Drops are random, so the checks run 20 times. Each run must give one lime dust stack of
        // 4 or 5 items and 1 to 5 experience.
        for (int i = 0; i < 20; i++) {
            List<ItemStack> drops = ore.func_177230_c().func_220076_a(ore, new LootContext.Builder(world));
            assertEquals(1, drops.size());
            assertSame(RItems.COLOR_STONE_DUST, drops.get(0).func_77973_b());
            assertEquals(MColor.LIME, IColoredItem.getColor(drops.get(0)));
            assertTrue(drops.get(0).func_190916_E() == 4 || drops.get(0).func_190916_E() == 5);
            int experience = ore.func_177230_c().getExpDrop(ore, world, pos, 0, 0);
            assertTrue(experience >= 1 && experience <= 5);
            // The last argument of Forge's getExpDrop is the silk touch level; at 1 the ore gives
            // no experience.
            assertEquals(0, ore.func_177230_c().getExpDrop(ore, world, pos, 0, 1));
        }
        ItemStack picked = ore.func_177230_c().func_185473_a(world, pos, ore);
        assertSame(RItems.COLOR_STONE_ORE, picked.func_77973_b());
        assertEquals(MColor.LIME, IColoredItem.getColor(picked));
    }
}
