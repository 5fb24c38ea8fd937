// Stand-in for Hwyla's interface mcp.mobius.waila.api.IServerDataProvider: fills the data the
// server sends for a tooltip.
package mcp.mobius.waila.api;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public interface IServerDataProvider<T> {
    void appendServerData(CompoundNBT data, ServerPlayerEntity player, World world, T t);
}
