// Stand-in for the host class net.minecraft.util.math.BlockRayTraceResult: what a click hit;
// nothing here reads it.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
