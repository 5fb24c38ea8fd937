// Stand-in for Forge's net.minecraftforge.event.world.BlockEvent: block events of the FORGE bus.
package net.minecraftforge.event.world;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final IWorld world;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(IWorld world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public IWorld getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /**
     * Forge's break event also carries the breaking player and can be cancelled, but this one
     * carries neither.
     */
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(IWorld world, BlockPos pos, BlockState state) {
            super(world, pos, state);
        }
    }

    /** Posted after an entity placed a block; the placed state is the one now in the world. */
    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;

        public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState placed, @Nullable Entity entity) {
            super(world, pos, placed);
            this.entity = entity;
        }

        @Nullable
        public Entity getEntity() {
            return entity;
        }

        public BlockState getPlacedBlock() {
            return getState();
        }
    }
}
