/*
 * Listens on the mod event bus for three lifecycle events. Common setup attaches the block
 * listeners. Client setup installs the render lookup, the block and item colour handlers and the
 * tile entity renderers. Data gathering adds the mod's recipe provider to the generator.
 */
package com.ixdezo.redstopia;

import com.ixdezo.redstopia.client.RBlockColors;
import com.ixdezo.redstopia.client.RItemColors;
import com.ixdezo.redstopia.client.RTileEntityRenderers;
import com.ixdezo.redstopia.recipes.RainbowStoneRecipeProvider;
import com.ixdezo.redstopia.registries.RBlocks;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

/**
 * The mod's entry point. Registration runs in EventHandlerRegistry; the setup and data events
 * below come after it, so the holder fields are filled by then.
 */
@Mod("rainbowstone")
@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class RainbowStone
{
    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        RBlocks.registerListeners();
    }

    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        RBlocks.setRenderLookup();
        RBlockColors.register();
        RItemColors.register();
        RTileEntityRenderers.register();
    }

    @SubscribeEvent
    public static void onGatherData(final GatherDataEvent event) {
        // The provider gets the same generator it is added to, so its files go wherever that
        // generator writes.
        event.getGenerator().func_200390_a(new RainbowStoneRecipeProvider(event.getGenerator()));
    }
}
