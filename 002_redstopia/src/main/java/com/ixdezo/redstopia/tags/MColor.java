/*
 * Defines the sixteen colours the mod uses. Each has a byte id stored in NBT and block states, a
 * lowercase name, a display description, a render colour and a matching DyeColor. The constructor
 * precomputes a twice-darkened shade and the gap to the full colour, so getAdjustedColor and the
 * colorMultiplier helpers can blend from dark at power 0 to full at power 15. An array indexed by
 * id backs fromID and fromNBT, and both fall back to WHITE when input is absent or out of range.
 */
package com.ixdezo.redstopia.tags;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.items.interfaces.IPoweredItem;

import java.awt.Color;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IStringSerializable;

public enum MColor implements IStringSerializable {


    WHITE(	0,	"white", 		"White",		new Color(255, 255, 255), DyeColor.WHITE),
    ORANGE(	1,	"orange", 		"Orange",		new Color(240, 112, 0), DyeColor.ORANGE),
    MAGENTA(2,	"magenta", 		"Magenta",		new Color(224, 0, 224), DyeColor.MAGENTA),
    LIGHT_BLUE(3, "light_blue", 	"Light Blue",	new Color(85, 255, 255), DyeColor.LIGHT_BLUE),
    YELLOW(	4,	"yellow", 		"Yellow",		new Color(255, 255, 85), DyeColor.YELLOW),
    LIME(	5,	"lime", 		"Lime",			new Color(85, 255, 85), DyeColor.LIME),
    PINK(	6,	"pink", 		"Pink",			new Color(255, 160, 221), DyeColor.PINK),
    GRAY(	7,	"gray", 		"Gray",			new Color(96, 96, 96), DyeColor.GRAY),
    LIGHT_GRAY(8, "light_gray", 	"Light Gray",	new Color(170, 170, 170), DyeColor.LIGHT_GRAY),
    CYAN(	9,	"cyan", 		"Cyan",			new Color(0, 170, 170), DyeColor.CYAN),
    PURPLE(	10,	"purple", 		"Purple",		new Color(101, 32, 157), DyeColor.PURPLE),
    BLUE(	11,	"blue", 		"Blue",			new Color(0, 0, 255), DyeColor.BLUE),
    BROWN(	12,	"brown", 		"Brown",		new Color(96, 59, 31), DyeColor.BROWN),
    GREEN(	13,	"green", 		"Green",		new Color(0, 136, 0), DyeColor.GREEN),
    RED(	14,	"red", 			"Red", 			new Color(255, 0, 0), DyeColor.RED),
    BLACK(	15,	"black", 		"Black", 		new Color(48, 48, 48), DyeColor.BLACK);

    public static final String TAG_NAME = "color";
    /**
     * Sized to the number of constants and filled in the static block. The ids must run 0 to 15
     * without repeats; otherwise one slot is overwritten and another stays null.
     */
    private static final MColor[] LOOKUP_BY_NBT = new MColor[values().length];
    private final byte nbtIdentifier;
    private final String name;
    private final String description;
    private final Color renderColor;
    private final Color darkerColor;
    private final Color diffColor;
    private final DyeColor dyeColor;


    MColor(int nbtID, String name, String description, Color color, DyeColor dyeColor) {
        this.nbtIdentifier = (byte) nbtID;
        this.name = name;
        this.renderColor = color;

        // Color.darker scales each channel by 0.7 and truncates, so for RED the red channel goes
        // 255 to 178 to 124.
        this.darkerColor = color.darker().darker();

        // precalculate the difference used for the gradient computation
        this.diffColor = new Color(color.getRed() - darkerColor.getRed(),
                color.getGreen() - darkerColor.getGreen(),
                color.getBlue() - darkerColor.getBlue());

        this.description = description;
        this.dyeColor = dyeColor;
    }

    static {
        // Safe to read the constants here, because enum constants are constructed before the later
        // static initializers run.
        for (MColor value : values()) {
            LOOKUP_BY_NBT[value.nbtIdentifier] = value;
        }
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String func_176610_l() {
        return this.name;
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

    /**
     * A linear blend from darkerColor at 0 to renderColor at 1. For RED at power 7, percent is
     * 7/15, and 124 + 131 * 0.467 gives a red channel of 185. A percent outside 0 to 1 can push a
     * channel out of 0 to 255, and Color's constructor then throws IllegalArgumentException.
     */
    public Color getAdjustedColor(float percent) {
        int r = (int) (this.darkerColor.getRed() + this.diffColor.getRed() * percent);
        int g = (int) (this.darkerColor.getGreen() + this.diffColor.getGreen() * percent);
        int b = (int) (this.darkerColor.getBlue() + this.diffColor.getBlue() * percent);
        return new Color(r, g, b);
    }

    public static int colorMultiplier(int colorID, int power) {
        return colorMultiplier(fromID(colorID), power);
    }

    public static int colorMultiplier(MColor color, int power) {
        // Power is expected in 0 to 15: 15 gives the full render colour and 0 the darkest shade.
        // getRGB packs alpha 255 with the channels into one int.
        return color.getAdjustedColor(power / 15.0F).getRGB();
    }


    public static int colorMultiplier(ItemStack itemStack) {
        // Always uses power 15, so the stack shows its plain render colour whatever power it
        // stores.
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

    /**
     * Hard-coded to match the last constant's id, and MProperties builds the colour state range
     * from these bounds, so the two must change together.
     */
    public static int getMaxID() {
        return 15;
    }

    public static MColor fromID(int id) {
        // Any id outside the table, such as -1 or 16, falls back to WHITE.
        if (id < 0 || id >= LOOKUP_BY_NBT.length)
            id = 0;
        return LOOKUP_BY_NBT[id];
    }

    public static MColor fromNBT(CompoundNBT compound) {
        byte color = 0;
        // A null compound or a missing key leaves color at 0, giving WHITE. A stored byte that is
        // negative or 16 or more is also reset to 0 before it is used as an index.
        if (compound != null && compound.func_74764_b(TAG_NAME)) {
            color = compound.func_74771_c(TAG_NAME);
            if (color < 0 || color >= LOOKUP_BY_NBT.length) {
                color = 0;
            }
        }
        return LOOKUP_BY_NBT[color];
    }

    public void putNBT(CompoundNBT compound) {
        // Stores the id as a byte under the same key that fromNBT reads.
        compound.func_74774_a(MColor.TAG_NAME, this.nbtIdentifier);
    }
}
