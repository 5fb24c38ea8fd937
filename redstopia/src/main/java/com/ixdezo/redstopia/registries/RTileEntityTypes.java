/*
 * Registers one tile entity type, rainbowstone:rainbow_stone_dust, that creates RainbowStoneDustTE
 * and is bound to RBlocks.RAINBOW_STONE_DUST. Because register reads that holder field, it must
 * run after the block registry has been filled, or the type is built with a null block.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.tileentity.RainbowStoneDustTE;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("rainbowstone")
public class RTileEntityTypes
{

	/**
	 * Set by Forge once the type built below is registered under this name.
	 */
	@ObjectHolder("rainbow_stone_dust")
	public static final TileEntityType<RainbowStoneDustTE> RAINBOW_STONE_DUST = null;

	public static void register(IForgeRegistry<TileEntityType<?>> r)
	{
		r.registerAll(register("rainbow_stone_dust", RainbowStoneDustTE::new, RBlocks.RAINBOW_STONE_DUST));
	}

	private static <T extends TileEntity> TileEntityType<?> register(String name, Supplier<? extends T> factoryIn, Block... validBlocks)
	{
		// No data fixer type is passed to build
		TileEntityType<?> type = TileEntityType.Builder.func_223042_a(factoryIn, validBlocks ).func_206865_a(null);
		type.setRegistryName("rainbowstone", name);
		return type;
	}

	private RTileEntityTypes()
	{
	}
}
