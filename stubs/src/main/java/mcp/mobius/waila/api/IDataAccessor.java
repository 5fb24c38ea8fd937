// Stand-in for Hwyla's interface mcp.mobius.waila.api.IDataAccessor: what is being looked at.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public interface IDataAccessor {
    Block getBlock();

    BlockState getBlockState();
}
