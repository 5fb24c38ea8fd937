// Stand-in for the host class net.minecraft.item.BlockNamedItem: a block item named as an item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockNamedItem extends BlockItem {
    public BlockNamedItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public String func_77658_a() {
        return func_195935_o();
    }
}
