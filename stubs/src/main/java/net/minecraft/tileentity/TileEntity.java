// Stand-in for the host class net.minecraft.tileentity.TileEntity: it reads its state from the
// world it stands in.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private final TileEntityType<?> type;
    private World world;
    private BlockPos pos;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> getType() {
        return type;
    }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public BlockState func_195044_w() {
        return world.func_180495_p(pos);
    }
}
