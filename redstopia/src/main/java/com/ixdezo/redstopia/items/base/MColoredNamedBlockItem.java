/*
 * Like MColoredBlockItem, but placing also sets PROPERTY_POWER from IPoweredItem.getPower of the
 * stack.
 */
package com.ixdezo.redstopia.items.base;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.items.interfaces.IPoweredItem;
import com.ixdezo.redstopia.registries.MProperties;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MColoredNamedBlockItem extends MColoredBlockItem {

    public MColoredNamedBlockItem(Block blockIn, Properties builder) {
        super(blockIn, builder);

    }

    /**
     * Unlike the parent, it sets PROPERTY_COLOR and PROPERTY_POWER on one chained state and passes
     * 11 to func_180501_a instead of calling func_175656_a; the stack's power must be a value
     * PROPERTY_POWER accepts, or building the state fails.
     */
    @Override
    protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
        ItemStack itemStack = context.func_195996_i();
        return context.func_195991_k().func_180501_a(context.func_195995_a(),state.func_206870_a(MProperties.PROPERTY_COLOR, IColoredItem.getColor(itemStack).getID()).func_206870_a(MProperties.PROPERTY_POWER, IPoweredItem.getPower(itemStack)), 11);
    }
}
