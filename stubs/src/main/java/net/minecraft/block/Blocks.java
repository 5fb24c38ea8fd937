// Stand-in for the host class net.minecraft.block.Blocks: the vanilla blocks the mod names. The
// loader refills these fields after block registration, so a replaced entry shows through.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * Water is a plain Block here rather than the game's fluid block.
     */
    public static final Block field_150355_j = register("water", new Block(Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
    public static final Block field_150383_bp = register("cauldron", new CauldronBlock(Block.Properties.func_200945_a(Material.field_151573_f).func_200942_a()));
    /**
     * A plain Block here, not the game's RedstoneWireBlock with its power and connection states.
     */
    public static final Block field_150488_af = register("redstone_wire", new Block(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
    public static final Block field_150429_aA = register("redstone_torch", new RedstoneTorchBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
    public static final Block field_150451_bX = register("redstone_block", new RedstoneBlock(Block.Properties.func_200945_a(Material.field_151573_f)));
    public static final Block field_150450_ax = register("redstone_ore", new RedstoneOreBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196633_cV = register("repeater", new RepeaterBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
    public static final Block field_190976_dk = register("observer", new ObserverBlock(Block.Properties.func_200945_a(Material.field_151576_e)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", id));
        return block;
    }
}
