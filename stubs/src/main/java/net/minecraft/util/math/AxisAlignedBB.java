// Stand-in for the host class net.minecraft.util.math.AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB {
    private final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(BlockPos pos) {
        minX = pos.func_177958_n();
        minY = pos.func_177956_o();
        minZ = pos.func_177952_p();
        maxX = minX + 1;
        maxY = minY + 1;
        maxZ = minZ + 1;
    }

    public boolean contains(Vec3d v) {
        return v.func_82615_a() >= minX && v.func_82615_a() < maxX && v.func_82617_b() >= minY
                && v.func_82617_b() < maxY && v.func_82616_c() >= minZ && v.func_82616_c() < maxZ;
    }
}
