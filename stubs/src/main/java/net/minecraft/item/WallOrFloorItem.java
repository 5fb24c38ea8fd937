// Stand-in for the host class net.minecraft.item.WallOrFloorItem: places the wall block on a
// side face, else the floor block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class WallOrFloorItem extends BlockItem {
    private final Block wallBlock;

    public WallOrFloorItem(Block floorBlock, Block wallBlock, Properties properties) {
        super(floorBlock, properties);
        this.wallBlock = wallBlock;
        BLOCK_TO_ITEM.put(wallBlock, this);
    }

    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        BlockState wallState = context.getFace().func_176740_k().isHorizontal() ? wallBlock.func_196258_a(context) : null;
        return wallState != null ? wallState : super.func_195945_b(context);
    }
}
