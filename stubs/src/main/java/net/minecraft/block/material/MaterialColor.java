// Stand-in for the host class net.minecraft.block.material.MaterialColor: a map colour.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor AIR = new MaterialColor(0, 0);
    public static final MaterialColor STONE = new MaterialColor(11, 0x707070);
    public static final MaterialColor IRON = new MaterialColor(6, 0xA7A7A7);
    public static final MaterialColor WATER = new MaterialColor(12, 0x4040FF);

    public final int colorIndex;
    public final int colorValue;

    public MaterialColor(int colorIndex, int colorValue) {
        this.colorIndex = colorIndex;
        this.colorValue = colorValue;
    }
}
