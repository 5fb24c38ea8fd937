/*
 * Client-side renderer for RainbowStoneDustTE. It passes a copy of the entity's block state, with
 * PROPERTY_IS_TER set to true, to the game's block renderer together with the given pose stack,
 * buffers, light and overlay.
 */
package com.ixdezo.redstopia.ter;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.tileentity.RainbowStoneDustTE;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class RainbowStoneDustTER extends TileEntityRenderer<RainbowStoneDustTE> {
    public RainbowStoneDustTER(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    // Renders the tile entity's block state with the TER property set
    @Override
    public void func_225616_a_(RainbowStoneDustTE tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        BlockRendererDispatcher renderer = Minecraft.func_71410_x().func_175602_ab();
        // The flag is set only on the state handed to the renderer; the tile entity's own state is
        // not modified.
        renderer.func_228791_a_(tileEntityIn.func_195044_w().func_206870_a(MProperties.PROPERTY_IS_TER, true), matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
    }
}
