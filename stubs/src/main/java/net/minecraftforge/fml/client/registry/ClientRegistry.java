// Stand-in for Forge's class net.minecraftforge.fml.client.registry.ClientRegistry: binds a tile
// entity renderer, built by its factory, to a tile entity type.
package net.minecraftforge.fml.client.registry;

import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.instance;
        dispatcher.setRenderer(type, factory.apply(dispatcher));
    }

    private ClientRegistry() {}
}
