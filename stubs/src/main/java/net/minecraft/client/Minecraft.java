// Stand-in for the host class net.minecraft.client.Minecraft: the one client, holding block and
// item colours and the block renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();

    private Minecraft() {}

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }
}
