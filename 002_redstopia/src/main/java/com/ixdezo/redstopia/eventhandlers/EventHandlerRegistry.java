/*
 * Listens on the mod event bus for registry events and hands each event's registry to the matching
 * helper. Blocks go to RBlocks, items to RItems and recipe serializers to RRecipes. Each handler
 * logs one line before it delegates, and the event bus decides when each one fires.
 */
package com.ixdezo.redstopia.eventhandlers;

import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.registries.RRecipes;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandlerRegistry {

   /**
    * Shared by all three handlers for their info lines.
    */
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
}
