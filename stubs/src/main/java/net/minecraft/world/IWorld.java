// Stand-in for the host interface net.minecraft.world.IWorld.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
    boolean func_201670_d();
}
