package com.ixdezo.redstopia.client.itemcolor;

import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;

import net.minecraft.item.ItemStack;

public class ColorStoneDustColor extends MItemColor {
    @Override
    public int getColor(ItemStack stack, int tintIndex) {
        // Only tint layer 0 is coloured; white on other layers leaves their texture unchanged.
        if (tintIndex != 0)
            return Color.WHITE.getRGB();

        // The cycling rainbow colour at full power 15; the rainbow dust item holds no colour.
        return MColor.colorMultiplier(15);
    }
}
