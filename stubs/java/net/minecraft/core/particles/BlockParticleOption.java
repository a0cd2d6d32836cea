// Stand-in for Minecraft's BlockParticleOption: only the members the mod calls.
package net.minecraft.core.particles;

public class BlockParticleOption implements ParticleOptions {
}
