// Stand-in for Minecraft's ParticleOptions: a particle to show (its type and settings); spawning one does nothing on a server.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}
