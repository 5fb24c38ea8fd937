/*
 * Registers client-side tint functions with the game's BlockColors for five blocks. Each function
 * reads state properties and reduces them to MColor.colorMultiplier(color, power). The lambdas
 * ignore the light reader, position and tint index, so the tint depends only on the block state.
 * The block fields are read when register runs, so by then they must hold the registered blocks.
 */
package com.ixdezo.redstopia.client;

import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RBlockColors {
    public static void register() {

        BlockColors blockColors = Minecraft.func_71410_x().func_184125_al();
        blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
            int color = state.func_177229_b(MProperties.PROPERTY_COLOR);
            // The plain block always tints at full power 15, so only its colour property changes
            // its look.
            return MColor.colorMultiplier(color, 15);
        }, RBlocks.COLOR_STONE_BLOCK);
        blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
            int color = state.func_177229_b(MProperties.PROPERTY_COLOR);
            int power = state.func_177229_b(MProperties.PROPERTY_POWER);
            return MColor.colorMultiplier(color, power);
        }, RBlocks.COLOR_STONE_DUST_WIRE);
        blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
            int power = state.func_177229_b(MProperties.PROPERTY_POWER);
            // Rainbow dust has no colour property; it is always treated as WHITE, with brightness
            // taken from its power.
            return MColor.colorMultiplier(MColor.WHITE, power);
        }, RBlocks.RAINBOW_STONE_DUST);
        blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
            int color = state.func_177229_b(MProperties.PROPERTY_COLOR);
            // The torch has no power level, so its boolean property is mapped to 15 when true and
            // 0 when false.
            int power = state.func_177229_b(RedstoneTorchBlock.field_196528_a) ? 15 : 0;
            return MColor.colorMultiplier(color, power);
        }, RBlocks.COLOR_STONE_TORCH);
        blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
            int color = state.func_177229_b(MProperties.PROPERTY_COLOR);
            int power = state.func_177229_b(RedstoneTorchBlock.field_196528_a) ? 15 : 0;
            return MColor.colorMultiplier(color, power);
        }, RBlocks.COLOR_STONE_WALL_TORCH);
    }

    /**
     * Private constructor: the class is only a holder for the static register method.
     */
    private RBlockColors() {}
}
