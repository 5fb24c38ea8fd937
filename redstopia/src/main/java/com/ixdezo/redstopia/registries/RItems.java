/*
 * Builds the mod's items during the Forge item registry event; afterwards Forge injects the
 * matching holder fields below. register creates each item, names it through one of three helpers
 * and hands all of them to registerAll in a single call. Most items wrap blocks read from RBlocks
 * holder fields, and the two torch items each pair a floor block with a wall block. One entry
 * takes over the vanilla "minecraft:redstone" id with a BlockNamedItem placed in a vanilla item
 * group.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.items.ColoredStoneDust;
import com.ixdezo.redstopia.items.ItemColorStoneBlock;
import com.ixdezo.redstopia.items.base.ColoredWallOrFloorItem;
import com.ixdezo.redstopia.items.base.MColoredBlockItem;

import java.util.Objects;

import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.WallOrFloorItem;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * As with RBlocks, these fields stay null until Forge injects them after item registration.
 */
@ObjectHolder("rainbowstone")
public class RItems {

    @ObjectHolder("color_stone_dust")
    public static final ColoredStoneDust COLOR_STONE_DUST = null;
    @ObjectHolder("color_stone_ore")
    public static final MColoredBlockItem COLOR_STONE_ORE = null;
    @ObjectHolder("color_stone_paste")
    public static final MColoredBlockItem COLOR_STONE_PASTE = null;
    @ObjectHolder("color_stone_torch")
    public static final ColoredWallOrFloorItem COLOR_STONE_TORCH = null;
    @ObjectHolder("color_stone_block")
    public static final ItemColorStoneBlock COLOR_STONE_BLOCK = null;
    @ObjectHolder("rainbow_stone_dust")
    public static final BlockItem RAINBOW_STONE_DUST = null;
    @ObjectHolder("rainbow_stone_block")
    public static final BlockItem RAINBOW_STONE_BLOCK = null;
    @ObjectHolder("rainbow_stone_torch")
    public static final BlockItem RAINBOW_STONE_TORCH = null;
    

    /**
     * Takes blocks from the RBlocks holder fields, so block registration and injection must
     * already be done, or the items wrap null blocks.
     */
    public static void register(IForgeRegistry<Item> registry) {
        // Every entry gets its registry name from a helper before registerAll receives it, so no
        // unnamed item reaches the registry.
        registry.registerAll(
        		register("color_stone_dust",  new ColoredStoneDust(new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		register("color_stone_torch", new ColoredWallOrFloorItem(RBlocks.COLOR_STONE_TORCH, RBlocks.COLOR_STONE_WALL_TORCH, new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		register(new ItemColorStoneBlock(RBlocks.COLOR_STONE_BLOCK, new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		register("color_stone_ore", new MColoredBlockItem(RBlocks.COLOR_STONE_ORE, new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		register("rainbow_stone_dust", new BlockItem(RBlocks.RAINBOW_STONE_DUST, new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		register("rainbow_stone_block", new BlockItem(RBlocks.RAINBOW_STONE_BLOCK, new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		register("rainbow_stone_torch", new WallOrFloorItem(RBlocks.RAINBOW_STONE_TORCH, RBlocks.RAINBOW_STONE_WALL_TORCH, new Item.Properties().func_200916_a(RItemGroups.DEFAULT))),
        		replace("minecraft:redstone", new BlockNamedItem(Blocks.field_150488_af, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)))
        );
    }
    
    /**
     * The name carries its own namespace, so "minecraft:redstone" takes the slot of the existing
     * vanilla item instead of adding a new id.
     */
    private static Item replace(String name, Item item) {
    	item.setRegistryName(name);
    	return item;
    }

	/**
	 * The name is a path only: "color_stone_dust" becomes rainbowstone:color_stone_dust, the id
	 * the COLOR_STONE_DUST holder looks up.
	 */
	private static Item register(String name, Item item) {
		item.setRegistryName("rainbowstone", name);
		return item;
	}
	
	/**
	 * Throws NullPointerException if the wrapped block has no registry name yet, rather than
	 * registering an unnamed item.
	 */
	private static BlockItem register(BlockItem item) {
		// The item copies its block's full id, so the color stone block item becomes
		// rainbowstone:color_stone_block, as set in RBlocks.register, which matches the
		// COLOR_STONE_BLOCK holder.
		item.setRegistryName(Objects.requireNonNull(item.func_179223_d().getRegistryName()));
		return item;
	}

    /**
     * Holds static registration code only and is never instantiated.
     */
    private RItems() {
    }
}
