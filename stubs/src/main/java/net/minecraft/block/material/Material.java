// Stand-in for the host class net.minecraft.block.material.Material.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MaterialColor.AIR, false);
    public static final Material field_151586_h = new Material(MaterialColor.WATER, false);
    public static final Material field_151594_q = new Material(MaterialColor.AIR, false);
    public static final Material field_151576_e = new Material(MaterialColor.STONE, true);
    public static final Material field_151573_f = new Material(MaterialColor.IRON, true);

    private final MaterialColor color;
    private final boolean solid;

    /**
     * Keeps only colour and solidity; the game's Material also has liquid, opacity and
     * flammability flags.
     */
    public Material(MaterialColor color, boolean solid) {
        this.color = color;
        this.solid = solid;
    }

    public MaterialColor getColor() {
        return color;
    }

    public boolean isSolid() {
        return solid;
    }
}
