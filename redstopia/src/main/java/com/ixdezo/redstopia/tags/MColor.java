/*
 * Sixteen colors, each tied to a vanilla dye, a fixed byte ID stored under the "color" NBT key,
 * and a render color with a precomputed darker shade. Items are tinted by interpolating between
 * those two shades by a power from 0 to 15, through colorMultiplier overloads that can read color
 * and power from an ItemStack. A separate overload gives a time-cycling rainbow. IDs are resolved
 * through an array filled once in a static block, and out-of-range or missing IDs fall back to
 * WHITE.
 */
package com.ixdezo.redstopia.tags;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.items.interfaces.IPoweredItem;

import java.awt.Color;
import java.util.Random;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IStringSerializable;

public enum MColor implements IStringSerializable {
    WHITE(0, "white", "White", new Color(255, 255, 255), DyeColor.WHITE),
    ORANGE(1, "orange", "Orange", new Color(240, 112, 0), DyeColor.ORANGE),
    MAGENTA(2, "magenta", "Magenta", new Color(224, 0, 224), DyeColor.MAGENTA),
    LIGHT_BLUE(3, "light_blue", "Light Blue", new Color(85, 255, 255), DyeColor.LIGHT_BLUE),
    YELLOW(4, "yellow", "Yellow", new Color(255, 255, 85), DyeColor.YELLOW),
    LIME(5, "lime", "Lime", new Color(85, 255, 85), DyeColor.LIME),
    PINK(6, "pink", "Pink", new Color(255, 160, 221), DyeColor.PINK),
    GRAY(7, "gray", "Gray", new Color(96, 96, 96), DyeColor.GRAY),
    LIGHT_GRAY(8, "light_gray", "Light Gray", new Color(170, 170, 170), DyeColor.LIGHT_GRAY),
    CYAN(9, "cyan", "Cyan", new Color(0, 170, 170), DyeColor.CYAN),
    PURPLE(10, "purple", "Purple", new Color(101, 32, 157), DyeColor.PURPLE),
    BLUE(11, "blue", "Blue", new Color(0, 0, 255), DyeColor.BLUE),
    BROWN(12, "brown", "Brown", new Color(96, 59, 31), DyeColor.BROWN),
    GREEN(13, "green", "Green", new Color(0, 136, 0), DyeColor.GREEN),
    RED(14, "red", "Red", new Color(255, 0, 0), DyeColor.RED),
    BLACK(15, "black", "Black", new Color(48, 48, 48), DyeColor.BLACK);

    public static final String TAG_NAME = "color";
    /**
     * Indexed by nbtIdentifier and sized from values(), so there is one slot per constant; this
     * works because the IDs run 0 to 15 without gaps.
     */
    private static final MColor[] LOOKUP_BY_NBT = new MColor[MColor.values().length];
    private final byte nbtIdentifier;
    private final String name;
    private final String description;
    private final Color renderColor;
    private final Color darkerColor;
    private final Color diffColor;
    private final DyeColor dyeColor;

    private static final long NEXT_HUE_DELAY = 500;
    private static final long HUE_DELAY = 16;
    private static final float CHANGE_SPEED = 0.01F;
    private static Random random = new Random();
    private static float nextHue = 0;
    private static float hue = 0;
    private static long lastHueChangeTime = 0;
    private static long lastNextHueChangeTime = 0;
    private static int lastDir = 0;

    static {
        // Runs after every constant is constructed, so each slot is filled before fromID or
        // fromNBT can read it.
        for (MColor value : MColor.values()) {
            LOOKUP_BY_NBT[value.nbtIdentifier] = value;
        }
    }

    MColor(int nbtID, String name, String description, Color renderColor, DyeColor dyeColor) {
        this.nbtIdentifier = (byte) nbtID;
        this.name = name;
        this.renderColor = renderColor;
        // Color.darker scales each channel by 0.7 and truncates, so two calls take WHITE from 255
        // to 178 to 124. This must come before diffColor, which reads it.
        this.darkerColor = renderColor.darker().darker();
        // Per-channel span from the dark shade to the render color, for example 131 for each WHITE
        // channel.
        this.diffColor = new Color(
                renderColor.getRed() - darkerColor.getRed(),
                renderColor.getGreen() - darkerColor.getGreen(),
                renderColor.getBlue() - darkerColor.getBlue());
        this.description = description;
        this.dyeColor = dyeColor;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    public DyeColor getDyeColor() {
        return dyeColor;
    }

    public String getDescription() {
        return description;
    }

    public Color getRenderColor() {
        return renderColor;
    }

    public Color getDarkerColor() {
        return darkerColor;
    }

    // Interpolates between the darker color (0) and the render color (1)
    public Color getAdjustedColor(float percent) {
        // Each channel truncates, so WHITE at 0.5 gives 124 + 131 * 0.5 = 189.5, which becomes
        // 189. A percent outside 0..1 can push a channel past 0..255, and the Color constructor
        // rejects that.
        int r = (int) (darkerColor.getRed() + diffColor.getRed() * percent);
        int g = (int) (darkerColor.getGreen() + diffColor.getGreen() * percent);
        int b = (int) (darkerColor.getBlue() + diffColor.getBlue() * percent);

        return new Color(r, g, b);
    }

    // Time-based cycling rainbow color, brightness scaled by power
    public static int colorMultiplier(int power) {
        // Hue wraps every 3600 ms. Saturation follows a half sine over 7200 ms, going from grey to
        // full color and back. Brightness rises from 0.5 at power 0 to 0.95 at power 15.
        float hue = (System.currentTimeMillis() / 10 % 360) / 360F;
        float sat = (float) Math.sin(Math.PI * ((System.currentTimeMillis() / 20 % 360) / 360F));

        return Color.HSBtoRGB(hue, sat, 0.5f + 0.03f * power);
    }

    public static int colorMultiplier(int colorID, int power) {
        return colorMultiplier(fromID(colorID), power);
    }

    public static int colorMultiplier(MColor color, int power) {
        // Power 15 gives the render color and power 0 gives the darker shade.
        return color.getAdjustedColor(power / 15F).getRGB();
    }

    public static int colorMultiplier(ItemStack itemStack) {
        // Fixed at power 15, so the item always shows its full render color.
        return colorMultiplier(IColoredItem.getColor(itemStack), 15);
    }

    public static int colorMultiplierPowered(ItemStack itemStack) {
        return colorMultiplier(IColoredItem.getColor(itemStack), IPoweredItem.getPower(itemStack));
    }

    public int getID() {
        return nbtIdentifier;
    }

    public static int getMinID() {
        return 0;
    }

    public static int getMaxID() {
        return 15;
    }

    public static MColor fromID(int id) {
        // An out-of-range ID maps to WHITE instead of failing.
        if (id < 0 || id >= LOOKUP_BY_NBT.length) {
            id = 0;
        }
        return LOOKUP_BY_NBT[id];
    }

    public static MColor fromNBT(CompoundNBT compoundNBT) {
        // A null compound or a missing tag yields WHITE. The stored byte is signed, so the range
        // check also catches negative values.
        byte colorID = 0;
        if (compoundNBT != null && compoundNBT.func_74764_b(TAG_NAME)) {
            colorID = compoundNBT.func_74771_c(TAG_NAME);
            if (colorID < 0 || colorID >= LOOKUP_BY_NBT.length) colorID = 0;
        }
        return LOOKUP_BY_NBT[colorID];
    }

    public void putNBT(CompoundNBT compoundNBT) {
        // Stores the ID as a byte, the form that fromNBT reads back.
        compoundNBT.func_74774_a(TAG_NAME, nbtIdentifier);
    }
}
