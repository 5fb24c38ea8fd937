/*
 * Colored block item whose placement also copies a power value from the stack into PROPERTY_POWER.
 * Tab, naming and translation behavior come unchanged from MBlockItemColored.
 */
package com.ixdezo.redstopia.items.base;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.items.interfaces.IPoweredItem;
import com.ixdezo.redstopia.registries.MProperties;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;

public class MNamedBlockItemColored extends MBlockItemColored {
    public MNamedBlockItemColored(Block blockIn, Properties properties)
    {
        super(blockIn, properties);
    }

    /**
     * Unlike the parent, this writes through func_180501_a with flag argument 11 and sets two
     * properties from the same stack: the color id and IPoweredItem.getPower.
     */
    @Override
    protected boolean func_195941_b(BlockItemUseContext ctx, BlockState state) {
        ItemStack itemStack = ctx.func_195996_i();

        return ctx.func_195991_k().func_180501_a(ctx.func_195995_a(), state
                .func_206870_a(MProperties.PROPERTY_COLOR, IColoredItem.getColor(itemStack).getID())
                .func_206870_a(MProperties.PROPERTY_POWER, IPoweredItem.getPower(itemStack)), 11);
    }
}
