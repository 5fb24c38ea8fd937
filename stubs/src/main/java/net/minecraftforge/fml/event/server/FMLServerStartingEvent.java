// Stand-in for Forge's net.minecraftforge.fml.event.server.FMLServerStartingEvent.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, this gives no getServer().
 */
public class FMLServerStartingEvent extends Event {
}
