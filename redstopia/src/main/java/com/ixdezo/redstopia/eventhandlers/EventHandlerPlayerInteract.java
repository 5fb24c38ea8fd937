/*
 * Subscribed to the event bus, but it declares no handler methods.
 */
package com.ixdezo.redstopia.eventhandlers;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventHandlerPlayerInteract {

  public EventHandlerPlayerInteract() {}

}
