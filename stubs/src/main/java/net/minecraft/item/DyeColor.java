// Stand-in for the host enum net.minecraft.item.DyeColor, with each dye's map colour.
package net.minecraft.item;

import net.minecraft.block.material.MaterialColor;

public enum DyeColor {
    WHITE(0xFFFFFF), ORANGE(0xD87F33), MAGENTA(0xB24CD8), LIGHT_BLUE(0x6699D8), YELLOW(0xE5E533), LIME(0x7FCC19),
    PINK(0xF27FA5), GRAY(0x4C4C4C), LIGHT_GRAY(0x999999), CYAN(0x4C7F99), PURPLE(0x7F3FB2), BLUE(0x334CB2),
    BROWN(0x664C33), GREEN(0x667F33), RED(0x993333), BLACK(0x191919);

    private final MaterialColor mapColor;

    DyeColor(int color) {
        this.mapColor = new MaterialColor(14 + ordinal(), color);
    }

    public MaterialColor func_196055_e() {
        return mapColor;
    }
}
