// Stand-in for the host class net.minecraft.client.renderer.BlockRendererDispatcher: records each
// state it is asked to draw instead of drawing it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.BlockState;

public class BlockRendererDispatcher {
    private final List<BlockState> rendered = new ArrayList<>();

    public void func_228791_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, int overlay) {
        rendered.add(state);
    }

    /** The states drawn so far, in order. */
    public List<BlockState> getRendered() {
        return rendered;
    }
}
