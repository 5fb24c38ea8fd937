/*
 * Loads the mod once before the tests and checks what registration left behind. The mod's blocks,
 * items and tile entity type must be in the Forge registries as the same objects the R holders
 * keep, and linked to each other. The vanilla redstone wire entry must be the mod's
 * RedstoneWireBlock, and both Blocks.field_150488_af and the redstone item must point at it. The
 * "rainbowstone:nbt" ingredient serializer must be registered, and the client must have block
 * colours for the coloured wire and a render layer for the rainbow dust.
 */
package com.ixdezo.redstopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;
import com.ixdezo.redstopia.recipes.MNBTIngredient;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.registries.RTileEntityTypes;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadTest {
    @BeforeClass
    public static void load() {
        ModLoader.loadMods();
    }

    @Test
    public void loadRegistersReplacesFillsHoldersAndSetsUpClient() {
        // assertSame needs the very object held in RBlocks, not just an equal one.
        assertSame(RBlocks.COLOR_STONE_DUST_WIRE, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rainbowstone:color_stone_dust_wire")));
        assertSame(RBlocks.RAINBOW_STONE_WALL_TORCH, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rainbowstone:rainbow_stone_wall_torch")));
        assertSame(RItems.COLOR_STONE_BLOCK, ForgeRegistries.ITEMS.getValue(new ResourceLocation("rainbowstone:color_stone_block")));
        assertSame(RBlocks.COLOR_STONE_BLOCK, RItems.COLOR_STONE_BLOCK.func_179223_d());
        assertSame(RItems.RAINBOW_STONE_TORCH, RBlocks.RAINBOW_STONE_WALL_TORCH.func_199767_j());
        assertSame(RTileEntityTypes.RAINBOW_STONE_DUST, ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("rainbowstone:rainbow_stone_dust")));
        assertTrue(RTileEntityTypes.RAINBOW_STONE_DUST.isValidBlock(RBlocks.RAINBOW_STONE_DUST));

        // The vanilla id must now resolve to the mod's replacement class.
        Block wire = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:redstone_wire"));
        assertSame(RedstoneWireBlock.class, wire.getClass());
        // The static Blocks field and the redstone item's block must match the registry entry, so
        // code that reads either one sees the same block.
        assertSame(wire, Blocks.field_150488_af);
        assertSame(wire, ((BlockItem) Items.field_151137_ax).func_179223_d());
        assertSame(Items.field_151137_ax, ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:redstone")));

        assertEquals(new ResourceLocation("rainbowstone:nbt"), CraftingHelper.getID(MNBTIngredient.Serializer.INSTANCE));
        // The client's block colour table must have an entry for the coloured wire, and the
        // rainbow dust must use render layer func_228643_e_.
        assertTrue(Minecraft.func_71410_x().func_184125_al().has(RBlocks.COLOR_STONE_DUST_WIRE));
        assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(RBlocks.RAINBOW_STONE_DUST));
    }
}
