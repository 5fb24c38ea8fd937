/*
 * Binds the RAINBOW_STONE_DUST tile entity type to renderers made by RainbowStoneDustTER's
 * constructor; the class holds this single static registration.
 */
package com.ixdezo.redstopia.client;

import com.ixdezo.redstopia.registries.RTileEntityTypes;
import com.ixdezo.redstopia.ter.RainbowStoneDustTER;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class RTileEntityRenderers {
    public static void register() {
        ClientRegistry.bindTileEntityRenderer(RTileEntityTypes.RAINBOW_STONE_DUST, RainbowStoneDustTER::new);
    }

    private RTileEntityRenderers() {}
}
