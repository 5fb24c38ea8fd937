/*
 * Hands each Forge registry event for blocks, items, recipe serializers and tile entity types to
 * the matching registry class (RBlocks, RItems, RRecipes, RTileEntityTypes), logging one line
 * first. Forge finds the class through its annotation and calls the static handlers itself;
 * nothing here calls them directly.
 */
package com.ixdezo.redstopia.eventhandlers;

import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.registries.RRecipes;
import com.ixdezo.redstopia.registries.RTileEntityTypes;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The MOD bus is required because Forge posts registry events there, not on the game event bus;
 * the handlers must stay static for this class-level subscription.
 */
@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class EventHandlerRegistry
{
    public static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onBlocksRegistry(final RegistryEvent.Register<Block> event) {
        LOGGER.info("Registering blocks");
        RBlocks.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void onItemsRegistry(final RegistryEvent.Register<Item> event) {
        LOGGER.info("Registering items");
        RItems.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void onRecipeRegistry(final RegistryEvent.Register<IRecipeSerializer<?>> event) {
        LOGGER.info("Registering recipes");
        RRecipes.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void onTileEntityTypeRegistry(final RegistryEvent.Register<TileEntityType<?>> event) {
        LOGGER.info("Registering tile entity types");
        RTileEntityTypes.register(event.getRegistry());
    }
}
