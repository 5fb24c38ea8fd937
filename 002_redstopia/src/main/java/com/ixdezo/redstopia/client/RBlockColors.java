/*
 * Registers client-side tint handlers for the colour-stone blocks. Each handler reads the block
 * state's colour property and a brightness level and passes both to MColor.colorMultiplier. The
 * solid block always uses level 15. The dust wire passes its power property. Both torch variants
 * turn their boolean torch property into 15 or 0.
 */
package com.ixdezo.redstopia.client;

import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.block.Block;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RBlockColors {

  public static void register() {
    BlockColors blockColors = Minecraft.func_71410_x().func_184125_al();

    // The handler ignores tintIndex, pos and lightReader, so every tint layer of the block gets
    // the same colour from the state alone.
    blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
      return MColor.colorMultiplier(
        state.func_177229_b(MProperties.PROPERTY_COLOR),
        15
      );
    }, new Block[] {RBlocks.COLOR_STONE_BLOCK});

    blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
      return MColor.colorMultiplier(
        state.func_177229_b(MProperties.PROPERTY_COLOR),
        state.func_177229_b(MProperties.PROPERTY_POWER)
      );
    }, new Block[] {RBlocks.COLOR_STONE_DUST_WIRE});

    blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
      // This matches the wall torch handler below: when the property is false, level 0 is passed
      // to colorMultiplier.
      return MColor.colorMultiplier(
        state.func_177229_b(MProperties.PROPERTY_COLOR),
        state.func_177229_b(RedstoneTorchBlock.field_196528_a) ? 15 : 0
      );
    }, new Block[] {RBlocks.COLOR_STONE_TORCH});

    blockColors.func_186722_a((state, lightReader, pos, tintIndex) -> {
      return MColor.colorMultiplier(
        state.func_177229_b(MProperties.PROPERTY_COLOR),
        state.func_177229_b(RedstoneTorchBlock.field_196528_a) ? 15 : 0
      );
    }, new Block[] {RBlocks.COLOR_STONE_WALL_TORCH});
  }

  private RBlockColors() {}

}
