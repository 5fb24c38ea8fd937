/*
 * Declares the Hwyla toggle rainbowstone:hwyla_color_stone_dust, on by default, and registers the
 * shared HUDHandlerRainbowStone to add to the tooltip body for RedstoneWireBlock.
 */
package com.ixdezo.redstopia.client.integration.hwyla;

import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;

import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.TooltipPosition;

import net.minecraft.util.ResourceLocation;

public class HwylaConfiguration {

    /**
     * This key is the one appendBody reads to decide whether to add the power line.
     */
    public static final ResourceLocation CONFIG_COLOR_STONE_DUST = new ResourceLocation("rainbowstone", "hwyla_color_stone_dust");

    public static void register(IRegistrar registrar) {
        registrar.addConfig(CONFIG_COLOR_STONE_DUST, true);
        registrar.registerComponentProvider(HUDHandlerRainbowStone.INSTANCE, TooltipPosition.BODY, RedstoneWireBlock.class);
    }

    private HwylaConfiguration() {}

}
