/*
 * Registers client-side item tint handlers. The colour-stone block, torch and dust items each get
 * their own MItemColor, which tints from the colour stored on the stack. The rainbow dust item
 * uses ColorStoneDustColor instead.
 */
package com.ixdezo.redstopia.client;

import com.ixdezo.redstopia.client.itemcolor.ColorStoneDustColor;
import com.ixdezo.redstopia.client.itemcolor.MItemColor;
import com.ixdezo.redstopia.registries.RItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RItemColors {

  public static void register() {
    ItemColors itemColors = Minecraft.func_71410_x().getItemColors();

    // A new instance is created per item, but MItemColor has no fields, so one shared instance
    // would tint the same way.
    itemColors.func_199877_a(new MItemColor(), new IItemProvider[] {RItems.COLOR_STONE_BLOCK});
    itemColors.func_199877_a(new MItemColor(), new IItemProvider[] {RItems.COLOR_STONE_TORCH});
    itemColors.func_199877_a(new MItemColor(), new IItemProvider[] {RItems.COLOR_STONE_DUST});
    itemColors.func_199877_a(new ColorStoneDustColor(), new IItemProvider[] {RItems.RAINBOW_STONE_DUST});

  }

  private RItemColors() {}
}
