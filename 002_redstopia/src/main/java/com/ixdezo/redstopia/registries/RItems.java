/*
 * Creates the mod's items, names each one and registers them together, mostly in the mod's own
 * item group. The item constructors read RBlocks' object-holder fields, so block registration must
 * have filled those before register runs. One item takes the vanilla minecraft:redstone id. The
 * colour-stone block item gets no fixed id and copies a registry name reached through the item
 * itself.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.items.ItemColorStoneBlock;
import com.ixdezo.redstopia.items.base.ColoredWallOrFloorItem;
import com.ixdezo.redstopia.items.base.MNamedBlockItemColored;

import java.util.Objects;

import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("rainbowstone")
@SuppressWarnings("unused")
public class RItems {

    /**
     * The item id is color_stone_dust, not the block's color_stone_dust_wire, and this field is
     * filled only once an item with this name is registered.
     */
    @ObjectHolder("color_stone_dust")
    public static final MNamedBlockItemColored COLOR_STONE_DUST = null;
    @ObjectHolder("color_stone_torch")
    public static final ColoredWallOrFloorItem COLOR_STONE_TORCH = null;
    @ObjectHolder("color_stone_block")
    public static final ItemColorStoneBlock COLOR_STONE_BLOCK = null;

    public static void register(IForgeRegistry<Item> r) {

        Item[] items = {
                register("color_stone_dust", new MNamedBlockItemColored(RBlocks.COLOR_STONE_DUST_WIRE, new Item.Properties()
                        .func_200916_a(RItemGroups.DEFAULT)
                )),
                register("color_stone_torch", new ColoredWallOrFloorItem(
                        RBlocks.COLOR_STONE_TORCH,
                        RBlocks.COLOR_STONE_WALL_TORCH,
                        new Item.Properties()
                                .func_200916_a(RItemGroups.DEFAULT))
                ),
                replace("minecraft:redstone", new BlockNamedItem(Blocks.field_150488_af, new Item.Properties()
                        .func_200916_a(ItemGroup.field_78028_d)
                )),
                register(new ItemColorStoneBlock(RBlocks.COLOR_STONE_BLOCK, new Item.Properties()
                        .func_200916_a(RItemGroups.DEFAULT)
                )
        )};

        r.registerAll(items);
    }

    private static Item replace(String id, Item item) {
        item.setRegistryName(id);
        return item;
    }

    private static Item register(String id, Item item) {
        item.setRegistryName("rainbowstone", id);
        return item;
    }

    private static BlockItem register(BlockItem item) {
        // Copies the registry name of the object func_179223_d() returns. requireNonNull throws
        // NullPointerException if that object has no name yet.
        item.setRegistryName(Objects.requireNonNull(item.func_179223_d().getRegistryName()));
        return item;
    }

    private RItems() {
    }
}
