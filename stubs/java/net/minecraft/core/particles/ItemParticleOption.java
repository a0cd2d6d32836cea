// Stand-in for Minecraft's ItemParticleOption: only the members the mod calls.
package net.minecraft.core.particles;

public class ItemParticleOption implements ParticleOptions {
}
