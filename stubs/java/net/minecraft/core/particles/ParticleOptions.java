// Stand-in for Minecraft's ParticleOptions: a particle to show, of a type, with its settings (nothing reads them); the client's particle engine makes it.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}
