// Stand-in for the host class net.minecraft.particles.RedstoneParticleData: a coloured dust
// particle.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    private final float red, green, blue;

    /**
     * The last argument is dropped; the host's keeps it.
     */
    public RedstoneParticleData(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }
}
