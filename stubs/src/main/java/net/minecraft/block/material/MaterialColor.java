// Stand-in for the host class net.minecraft.block.material.MaterialColor: a map colour.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor AIR = new MaterialColor();
    public static final MaterialColor STONE = new MaterialColor();
    public static final MaterialColor IRON = new MaterialColor();
    public static final MaterialColor WATER = new MaterialColor();
}
