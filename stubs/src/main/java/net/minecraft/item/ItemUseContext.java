// Stand-in for the host class net.minecraft.item.ItemUseContext: who uses which stack where.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction face;

    /**
     * Unlike the host class, which reads the clicked position and face from a ray trace result,
     * this stub takes them directly and keeps no hand.
     */
    public ItemUseContext(World world, @Nullable PlayerEntity player, ItemStack stack, BlockPos pos, Direction face) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    public World func_195991_k() {
        return world;
    }

    public ItemStack func_195996_i() {
        return stack;
    }

    @Nullable
    public PlayerEntity getPlayer() {
        return player;
    }

    /** The face of the block clicked. */
    public Direction getFace() {
        return face;
    }

    protected BlockPos getClickedPos() {
        return pos;
    }
}
