// Stand-in for the host interface net.minecraft.client.renderer.IRenderTypeBuffer: where vertices
// would go; nothing is drawn here.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
