// Stand-in for the host class net.minecraft.client.renderer.RenderType: a render layer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType();

    private RenderType() {
    }

    public static RenderType func_228643_e_() {
        return CUTOUT;
    }
}
