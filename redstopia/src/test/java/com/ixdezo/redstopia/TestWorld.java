/*
 * The static block loads the mod once, when the class is first used, so every test that calls
 * floor or stack works with mods already loaded. floor returns a new world each call, stack makes
 * full coloured stacks, and place clicks a block with a BlockItem and returns that item's result.
 */
package com.ixdezo.redstopia;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * The loaded mod, a stone floor at y 0 and a player who places stacks on it.
 */
class TestWorld {
    static {
        ModLoader.loadMods();
    }

    static ServerWorld floor() {
        ServerWorld world = new ServerWorld();
        // The floor covers x and z from -3 to 8, a 12 by 12 square at y 0. The tests place at
        // coordinates inside it.
        for (int x = -3; x <= 8; x++)
            for (int z = -3; z <= 8; z++)
                world.func_180501_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P(), 18);
        return world;
    }

    static ItemStack stack(IItemProvider item, MColor color) {
        // 64 items, so several placements from one stack leave it far from empty.
        ItemStack stack = new ItemStack(item, 64);
        IColoredItem.setColor(stack, color);
        return stack;
    }

    /** A player clicks the given face of the block beside pos with the stack. */
    static ActionResultType place(World world, ItemStack stack, BlockPos pos, Direction face) {
        // The clicked block is pos stepped against face. With face UP and pos (0,1,0), the click
        // lands on (0,0,0) and the item places at pos when that spot is free.
        BlockItemUseContext context = new BlockItemUseContext(world, new PlayerEntity(world), stack, pos.func_177972_a(face.func_176734_d()), face);
        // Throws ClassCastException if the stack's item is not a BlockItem.
        return ((BlockItem) stack.func_77973_b()).func_195942_a(context);
    }

    static ActionResultType place(World world, ItemStack stack, int x, int y, int z) {
        return place(world, stack, new BlockPos(x, y, z), Direction.UP);
    }
}
