// Stand-in for the host class net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher:
// the renderer bound to each tile entity type, and a call to draw one tile entity.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();
    private final IRenderTypeBuffer buffer = new IRenderTypeBuffer() {};

    private TileEntityRendererDispatcher() {}

    public <T extends TileEntity> void setRenderer(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    /** Draws the tile entity with the renderer bound to its type; none bound draws nothing. */
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> void render(T tileEntity) {
        TileEntityRenderer<T> renderer = (TileEntityRenderer<T>) renderers.get(tileEntity.getType());
        if (renderer != null) {
            renderer.func_225616_a_(tileEntity, 0, new MatrixStack(), buffer, 0, 0);
        }
    }
}
