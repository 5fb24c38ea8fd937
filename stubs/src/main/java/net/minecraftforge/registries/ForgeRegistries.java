// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries, in the host's event order.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.registry.Registry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    /**
     * Items and recipe serializers reuse vanilla registry objects here, while Forge gets every
     * registry from its registry manager.
     */
    public static final IForgeRegistry<Item> ITEMS = (IForgeRegistry<Item>) Registry.field_212630_s;
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>(TileEntityType.class);
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = (IForgeRegistry<IRecipeSerializer<?>>) Registry.field_218368_I;

    /** Blocks first, then items, then the others. */
    public static List<IForgeRegistry<?>> all() {
        return Arrays.asList(BLOCKS, ITEMS, TILE_ENTITIES, RECIPE_SERIALIZERS);
    }
}
