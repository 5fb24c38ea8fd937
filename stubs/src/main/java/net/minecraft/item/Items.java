// Stand-in for the host class net.minecraft.item.Items: the vanilla items the mod names. The
// loader refills these fields after item registration, so a replaced entry shows through.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
    public static final Item field_151137_ax = register("redstone", new BlockNamedItem(Blocks.field_150488_af, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * A plain block item here; the host's redstone torch is a wall-or-floor item that also places
     * the wall torch.
     */
    public static final Item field_221764_cr = register("redstone_torch", new BlockItem(Blocks.field_150429_aA, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final Item field_221858_em = register("redstone_block", new BlockItem(Blocks.field_150451_bX, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final Item field_222027_iT = register("repeater", new BlockItem(Blocks.field_196633_cV, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final Item field_222069_lA = dye("white_dye");
    public static final Item field_196108_bd = dye("orange_dye");
    public static final Item field_196110_be = dye("magenta_dye");
    public static final Item field_196112_bf = dye("light_blue_dye");
    public static final Item field_222081_ls = dye("yellow_dye");
    public static final Item field_196116_bh = dye("lime_dye");
    public static final Item field_196118_bi = dye("pink_dye");
    public static final Item field_196120_bj = dye("gray_dye");
    public static final Item field_196122_bk = dye("light_gray_dye");
    public static final Item field_196124_bl = dye("cyan_dye");
    public static final Item field_196126_bm = dye("purple_dye");
    public static final Item field_222083_lx = dye("blue_dye");
    public static final Item field_222085_ly = dye("brown_dye");
    public static final Item field_222079_lj = dye("green_dye");
    public static final Item field_222078_li = dye("red_dye");
    public static final Item field_222086_lz = dye("black_dye");

    /**
     * Dyes here are plain items with no colour and no tab, unlike the host's, which are dye items
     * in the materials tab.
     */
    private static Item dye(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", id));
        return item;
    }
}
