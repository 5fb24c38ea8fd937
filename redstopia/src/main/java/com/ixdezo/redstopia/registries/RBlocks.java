/*
 * Builds the mod's blocks, hands them to a Forge block registry, and exposes them through
 * @ObjectHolder fields that Forge fills by registry name in the rainbowstone namespace. register
 * creates every block and passes each through register or replace, which name it and, when it
 * implements IObserver, queue its registerListeners callback in a static list. registerListeners
 * later runs that list, so it does nothing before register has run. setRenderLookup reads the
 * holder fields and so must run after Forge has filled them.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.blocks.colorblocks.ColorStoneBlock;
import com.ixdezo.redstopia.blocks.colorblocks.ColorStoneDustWire;
import com.ixdezo.redstopia.blocks.colorblocks.ColorStoneOreBlock;
import com.ixdezo.redstopia.blocks.colorblocks.ColorStonePaste;
import com.ixdezo.redstopia.blocks.colorblocks.ColorStoneTorch;
import com.ixdezo.redstopia.blocks.colorblocks.ColorStoneWallTorch;
import com.ixdezo.redstopia.blocks.interfaces.IObserver;
import com.ixdezo.redstopia.blocks.rainbowblocks.RainbowStoneBlock;
import com.ixdezo.redstopia.blocks.rainbowblocks.RainbowStoneDust;
import com.ixdezo.redstopia.blocks.rainbowblocks.RainbowStoneTorch;
import com.ixdezo.redstopia.blocks.rainbowblocks.RainbowStoneWallTorch;
import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("rainbowstone")
public class RBlocks {

   /**
    * Each field starts as null and is set by Forge to the block registered as rainbowstone:<path>;
    * the path in each annotation must match the name passed to register below.
    */
   @ObjectHolder("color_stone_block")
   public static final ColorStoneBlock COLOR_STONE_BLOCK = null;
   @ObjectHolder("color_stone_dust_wire")
   public static final ColorStoneDustWire COLOR_STONE_DUST_WIRE = null;
   @ObjectHolder("color_stone_ore")
   public static final ColorStoneOreBlock COLOR_STONE_ORE = null;
   @ObjectHolder("color_stone_paste")
   public static final ColorStonePaste COLOR_STONE_PASTE = null;
   @ObjectHolder("color_stone_torch")
   public static final ColorStoneTorch COLOR_STONE_TORCH = null;
   @ObjectHolder("color_stone_wall_torch")
   public static final ColorStoneWallTorch COLOR_STONE_WALL_TORCH = null;
   @ObjectHolder("rainbow_stone_dust")
   public static final RainbowStoneDust RAINBOW_STONE_DUST = null;
   @ObjectHolder("rainbow_stone_block")
   public static final RainbowStoneBlock RAINBOW_STONE_BLOCK = null;
   @ObjectHolder("rainbow_stone_torch")
   public static final RainbowStoneTorch RAINBOW_STONE_TORCH = null;
   @ObjectHolder("rainbow_stone_wall_torch")
   public static final RainbowStoneWallTorch RAINBOW_STONE_WALL_TORCH = null;
	
	/**
	 * A deferred callback; each entry wraps one IObserver block's registerListeners.
	 */
	private static interface IRegisterListener{
		public void run();
	}
	
	/**
	 * Appended to on every register call and never cleared, so calling register twice would queue
	 * each observer callback twice.
	 */
	private static ArrayList<IRegisterListener> listenersToRegister = new ArrayList<IRegisterListener>();
	
    public static void register(IForgeRegistry<Block> registry) {
        // The torches are kept in locals because each wall torch's properties must reference this
        // exact torch instance; the static fields are still null here.
        final ColorStoneTorch colorStoneTorch = new ColorStoneTorch(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F).func_200951_a(7).func_200947_a(SoundType.field_185848_a));
        // Same settings as the color torch above.
        final RainbowStoneTorch rainbowStoneTorch = new RainbowStoneTorch(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F).func_200951_a(7).func_200947_a(SoundType.field_185848_a));
        // Arguments are evaluated left to right, so observer callbacks are queued in this order;
        // ten blocks are registered, the last under the vanilla name minecraft:redstone_wire
        // through replace instead of the mod namespace.
        registry.registerAll(
        		register("color_stone_block", new ColorStoneBlock(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e))),
        		register("rainbow_stone_block", new RainbowStoneBlock(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e))),
        		register("color_stone_dust_wire", new ColorStoneDustWire(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F))),
        		register("color_stone_ore", new ColorStoneOreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200944_c().func_200951_a(9).func_200948_a(3.0F, 3.0F))),
        		register("rainbow_stone_dust", new RainbowStoneDust(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F))),
                register("color_stone_torch", colorStoneTorch),
                register("rainbow_stone_torch", rainbowStoneTorch),
                register("color_stone_wall_torch", new ColorStoneWallTorch(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F).func_200951_a(7).func_200947_a(SoundType.field_185848_a).func_222379_b(colorStoneTorch))),
                register("rainbow_stone_wall_torch", new RainbowStoneWallTorch(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F).func_200951_a(7).func_200947_a(SoundType.field_185848_a).func_222379_b(rainbowStoneTorch))),
                replace("minecraft:redstone_wire", new RedstoneWireBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.0F)))
        );
    }

    
    
    /**
     * Reads the holder fields, so calling this before Forge fills them would pass null blocks; it
     * also touches client renderer classes.
     */
    public static void setRenderLookup() {
        // Cutout render layer so transparent pixels of these blocks are not drawn
        RenderTypeLookup.setRenderLayer(COLOR_STONE_DUST_WIRE, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(COLOR_STONE_TORCH, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(COLOR_STONE_WALL_TORCH, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(RAINBOW_STONE_DUST, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(RAINBOW_STONE_TORCH, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(RAINBOW_STONE_WALL_TORCH, RenderType.func_228643_e_());
    }
    
    /**
     * Runs queued callbacks in the order their blocks appeared in register; with an empty list, as
     * before register runs, it does nothing.
     */
    public static void registerListeners() {
    	for(IRegisterListener listener : listenersToRegister) {
    		listener.run();
    	}
    }
    
    /**
     * Prefixes the rainbowstone namespace, so "color_stone_ore" becomes
     * rainbowstone:color_stone_ore, which is the name the holder fields look up.
     */
    private static Block register(String name, Block element) {
    	element.setRegistryName("rainbowstone", name);
    	return commonRegister(element);
    }
    
    /**
     * Takes a full namespaced name, so "minecraft:redstone_wire" keeps the minecraft namespace and
     * the new block is named like the vanilla wire.
     */
    private static Block replace(String name, Block element) {
    	element.setRegistryName(name);
    	return commonRegister(element);
    }
    
    /**
     * The method reference captures this block instance, so its registerListeners runs later
     * against the very object that was registered.
     */
    private static Block commonRegister(Block element) {
    	if(element instanceof IObserver)
    		listenersToRegister.add(((IObserver)element)::registerListeners);
    	return element;
    }

    private RBlocks() {
    }
}
