// Stand-in for Hwyla's interface mcp.mobius.waila.api.IDataAccessor: what is being looked at.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IDataAccessor {
    World getWorld();

    Block getBlock();

    BlockState getBlockState();

    BlockPos getPosition();
}
