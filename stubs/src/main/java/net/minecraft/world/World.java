// Stand-in for the host class net.minecraft.world.World: a map of positions to states (air
// elsewhere), tile entities, entities, recorded particles, block updates and redstone power as the
// host makes them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = states.get(pos);
        // Any unset position gives plain air, even outside the build height, where the host gives
        // void air.
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Flag 1 notifies the neighbours; then, unless flag 16 is set, the neighbours' shapes and the
     * diagonal ones of the old and the new state are updated, as the host does.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Unlike the host, this neither refuses positions outside the build height nor skips the
        // replace, add and neighbour-notify calls when field_72995_K is true.
        BlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (old.func_177230_c() != block) {
            tileEntities.remove(pos);
            if (block.hasTileEntity(state)) {
                TileEntity tileEntity = block.createTileEntity(state, this);
                tileEntity.setWorldAndPos(this, pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        block.func_220082_b(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            func_195593_d(pos, old.func_177230_c());
        }
        if ((flags & 16) == 0) {
            old.func_196948_b(this, pos, flags & ~33);
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.func_177972_a(direction);
                BlockState neighbourState = func_180495_p(neighbour);
                BlockState updated = neighbourState.func_177230_c().func_196271_a(neighbourState, direction.func_176734_d(),
                        func_180495_p(pos), this, neighbour, pos);
                func_180501_a(neighbour, updated, flags & ~33);
            }
            state.func_196948_b(this, pos, flags & ~33);
        }
        return true;
    }

    public void func_195593_d(BlockPos pos, Block blockIn) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.func_177972_a(direction);
            BlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_220069_a(state, this, neighbour, blockIn, pos, false);
        }
    }

    /** The strong power that the neighbours of pos give into it. */
    public int func_175676_y(BlockPos pos) {
        int power = 0;
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.func_177972_a(direction);
            BlockState state = func_180495_p(neighbour);
            power = Math.max(power, state.func_177230_c().func_176211_b(state, this, neighbour, direction));
        }
        return power;
    }

    /** The power that the block at pos gives toward side; a solid block passes on its strong power. */
    public int func_175651_c(BlockPos pos, Direction side) {
        BlockState state = func_180495_p(pos);
        Block block = state.func_177230_c();
        return block.isSolid(state) && !block.func_149744_f(state) ? func_175676_y(pos) : block.func_180656_a(state, this, pos, side);
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217394_a(@Nullable EntityType<T> type, AxisAlignedBB box, Predicate<? super T> predicate) {
        // An entity matches when its position lies in the box, whereas the host tests whether the
        // entity's bounding box meets the box.
        return entities.stream().filter(e -> (type == null || e.func_200600_R() == type) && box.contains(e.func_213303_ch()))
                .map(e -> (T) e).filter(predicate).collect(Collectors.toList());
    }

    /** The client's display tick for the block at pos. */
    public void animateTick(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        state.func_177230_c().func_180655_c(state, this, pos, field_73012_v);
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Every call is recorded on either side, with z and the speeds dropped, whereas the host's
        // base and server worlds show nothing here.
        particles.add(new Particle(particleData, x, y));
    }

    /** A particle the world was asked to show. */
    public static class Particle {
        public final IParticleData data;
        public final double x, y;

        public Particle(IParticleData data, double x, double y) {
            this.data = data;
            this.x = x;
            this.y = y;
        }
    }
}
