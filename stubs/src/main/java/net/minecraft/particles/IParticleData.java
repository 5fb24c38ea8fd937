// Stand-in for the host interface net.minecraft.particles.IParticleData.
package net.minecraft.particles;

public interface IParticleData {
}
