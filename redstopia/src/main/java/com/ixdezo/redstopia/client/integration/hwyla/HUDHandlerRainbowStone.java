/*
 * Hwyla tooltip provider that, while its config toggle is on, adds a line showing the power of
 * whatever RedstoneWireBlock the player is looking at. The server-data hook writes nothing, so the
 * tooltip is built only from the block state the client already has. One shared instance is used,
 * created here and registered by HwylaConfiguration.
 */
package com.ixdezo.redstopia.client.integration.hwyla;

import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;
import com.ixdezo.redstopia.registries.MProperties;

import java.util.List;

import mcp.mobius.waila.api.IComponentProvider;
import mcp.mobius.waila.api.IDataAccessor;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IServerDataProvider;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class HUDHandlerRainbowStone implements IComponentProvider, IServerDataProvider<TileEntity> {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final HUDHandlerRainbowStone INSTANCE = new HUDHandlerRainbowStone();

    @Override
    public void appendBody(List<ITextComponent> tooltip, IDataAccessor accessor, IPluginConfig config) {
        if (config.get(HwylaConfiguration.CONFIG_COLOR_STONE_DUST)) {
            // Guards against blocks that are not wires before reading PROPERTY_POWER, which any
            // block passing this check must have in its state.
            if (accessor.getBlock() instanceof RedstoneWireBlock) {
                int power = accessor.getBlockState().func_177229_b(MProperties.PROPERTY_POWER);
                // A power of 7 yields the key "tooltip.rainbowstone.power" with 7 passed as its
                // format argument.
                tooltip.add(createTranslationTextComponent("tooltip", "power", power));
            }
        }
    }

    @Override
    public void appendServerData(CompoundNBT compoundNBT, ServerPlayerEntity serverPlayerEntity, World world, TileEntity tileEntity) {}

    private HUDHandlerRainbowStone() {}

    private TranslationTextComponent createTranslationTextComponent(String category, String id, Object... args)
    {
        // Keys take the form category.rainbowstone.id, so the namespace is fixed no matter which
        // category and id are passed.
        return new TranslationTextComponent(String.format("%s.%s.%s", category, "rainbowstone", id), args);
    }

}
