// Stand-in for Minecraft's SingleQuadParticle: only the members the mod calls.
package net.minecraft.client.particle;

public abstract class SingleQuadParticle extends Particle {
}
