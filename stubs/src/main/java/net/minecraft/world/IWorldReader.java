// Stand-in for the host interface net.minecraft.world.IWorldReader.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
