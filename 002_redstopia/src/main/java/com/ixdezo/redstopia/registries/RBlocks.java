/*
 * Builds the mod's blocks, names them and hands them to the block registry in one batch, then lets
 * callers set render layers and run listener setup afterwards. One block is named with a vanilla
 * id instead of the rainbowstone namespace. Blocks implementing IObserver are remembered while
 * being named, so registerListeners can invoke their registerListeners later. Both
 * registerListeners and setRenderLookup depend on register having run first, and setRenderLookup
 * also needs the object-holder fields to be filled.
 */
package com.ixdezo.redstopia.registries;

import com.ixdezo.redstopia.blocks.ColorStoneBlock;
import com.ixdezo.redstopia.blocks.ColorStoneDustWire;
import com.ixdezo.redstopia.blocks.ColorStoneTorch;
import com.ixdezo.redstopia.blocks.ColorStoneWallTorch;
import com.ixdezo.redstopia.blocks.interfaces.IObserver;
import com.ixdezo.redstopia.blocks.replacement.RedstoneWireBlock;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("rainbowstone")
@SuppressWarnings("unused")
public class RBlocks {

    /**
     * These final fields start as null and are filled by Forge's object-holder injection once an
     * entry with the matching rainbowstone name is registered, so reading them before then gives
     * null.
     */
    @ObjectHolder("color_stone_block")
    public static final ColorStoneBlock COLOR_STONE_BLOCK = null;
    @ObjectHolder("color_stone_dust_wire")
    public static final ColorStoneDustWire COLOR_STONE_DUST_WIRE = null;
    @ObjectHolder("color_stone_torch")
    public static final ColorStoneTorch COLOR_STONE_TORCH = null;
    @ObjectHolder("color_stone_wall_torch")
    public static final ColorStoneWallTorch COLOR_STONE_WALL_TORCH = null;

    /**
     * commonRegister appends to this list and nothing clears it, so each call to registerListeners
     * runs every collected listener again.
     */
    private static ArrayList<IRegisterListener> listenersToRegister = new ArrayList<>();

    public static void register(IForgeRegistry<Block> registry) {
        // Built before the array because the same instance is registered and also passed into the
        // wall torch's property builder.
        final ColorStoneTorch colorStoneTorch = new ColorStoneTorch(Block.Properties.func_200945_a(Material.field_151594_q)
                .func_200942_a()
                .func_200943_b(0.0F)
                .func_200951_a(7)
                .func_200947_a(SoundType.field_185848_a)
        );
        final Block[] blocks = {
                register("color_stone_block", new ColorStoneBlock(Block.Properties.func_200945_a(Material.field_151573_f)
                        .func_200948_a(5.0F, 6.0F)
                        .func_200947_a(SoundType.field_185852_e)
                )),
                register("color_stone_dust_wire", new ColorStoneDustWire(Block.Properties.func_200945_a(Material.field_151594_q)
                        .func_200942_a()
                        .func_200943_b(0.0F)
                )),
                register("color_stone_torch", colorStoneTorch),
                register("color_stone_wall_torch", new ColorStoneWallTorch(Block.Properties.func_200945_a(Material.field_151594_q)
                        .func_200942_a()
                        .func_200943_b(0.0F)
                        .func_200951_a(7)
                        .func_200947_a(SoundType.field_185848_a)
                        .func_222379_b(colorStoneTorch)
                )),
                replace("minecraft:redstone_wire", new RedstoneWireBlock(Block.Properties.func_200945_a(Material.field_151594_q)
                        .func_200942_a()
                        .func_200943_b(0.0F)
                ))
        };

        registry.registerAll(blocks);
    }

    public static void setRenderLookup() {
        // Reads the object-holder fields, so this only works after block registration has filled
        // them; before that these arguments are null.
        RenderTypeLookup.setRenderLayer(COLOR_STONE_DUST_WIRE, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(COLOR_STONE_TORCH, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(COLOR_STONE_WALL_TORCH, RenderType.func_228643_e_());
    }

    public static void registerListeners() {
        for (IRegisterListener r : listenersToRegister) {
            r.run();
        }
    }

    /**
     * Puts the block in the rainbowstone namespace, so id "color_stone_torch" becomes
     * rainbowstone:color_stone_torch.
     */
    private static Block register(String id, Block block) {
        block.setRegistryName("rainbowstone", id);
        return commonRegister(block);
    }

    private static Block replace(String id, Block block) {
        block.setRegistryName(id);
        return commonRegister(block);
    }

    /**
     * Shared tail of register and replace. It queues the block's registerListeners only if the
     * block is an IObserver, so that method runs when registerListeners is called, not during
     * registration. The block is returned unchanged for the array.
     */
    private static Block commonRegister(Block block) {
        if(block instanceof IObserver) {
            listenersToRegister.add(((IObserver)block)::registerListeners);
        }
        return block;
    }

    private RBlocks() {}

    // interface to allow lambda listener in registration steps
    @FunctionalInterface
    private interface IRegisterListener {
        void run();
    }
}
