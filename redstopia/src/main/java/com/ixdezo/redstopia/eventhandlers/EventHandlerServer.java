/*
 * Subscribes an empty handler to the server-starting event, so no code of its own runs when a
 * server starts. The private constructor prevents instances.
 */
package com.ixdezo.redstopia.eventhandlers;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class EventHandlerServer {

  public static final Logger LOGGER = LogManager.getLogger();

  @SubscribeEvent
  public static void onServerStarting(FMLServerStartingEvent event) {
  }

  private EventHandlerServer() {}
}
