// Stand-in for the host class net.minecraft.entity.Entity: a typed thing at a position.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private final EntityType<?> type;
    private Vec3d position = new Vec3d(0, 0, 0);

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public void setPosition(double x, double y, double z) {
        this.position = new Vec3d(x, y, z);
    }

    public Vec3d func_213303_ch() {
        return position;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
    }

    /** Standing on the block below, as the host tells it each step. */
    public void walk() {
        BlockPos below = func_180425_c().func_177977_b();
        field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(field_70170_p, below, this);
    }

    public void tick() {
    }
}
