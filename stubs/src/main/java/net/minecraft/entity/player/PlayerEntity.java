// Stand-in for the host class net.minecraft.entity.player.PlayerEntity: a player's clicks on a
// block call the block as the host does.
package net.minecraft.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    public PlayerEntity(World world) {
        super(EntityType.PLAYER, world);
    }

    public void leftClick(BlockPos pos) {
        BlockState state = field_70170_p.func_180495_p(pos);
        state.func_177230_c().func_196270_a(state, field_70170_p, pos, this);
    }

    /**
     * Calls the block directly, with no Forge click event or held-item step as in the game.
     */
    public ActionResultType rightClick(BlockPos pos) {
        BlockState state = field_70170_p.func_180495_p(pos);
        return state.func_177230_c().func_225533_a_(state, field_70170_p, pos, this, Hand.MAIN_HAND, new BlockRayTraceResult());
    }
}
