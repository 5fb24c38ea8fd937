// Stand-in for the host enum net.minecraft.item.DyeColor, with a map colour of each dye's own.
package net.minecraft.item;

import net.minecraft.block.material.MaterialColor;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    private final MaterialColor mapColor = new MaterialColor();

    public MaterialColor func_196055_e() {
        return mapColor;
    }
}
