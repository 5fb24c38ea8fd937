// Stand-in for the host class net.minecraft.world.server.ServerWorld: the server's world.
package net.minecraft.world.server;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld() {
        super(false);
    }

    /** A random tick, given to blocks that tick randomly. */
    public void randomTick(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c().ticksRandomly()) {
            state.func_177230_c().func_225534_a_(state, this, pos, field_73012_v);
        }
    }
}
