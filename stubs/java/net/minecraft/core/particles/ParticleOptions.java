// Stand-in for Minecraft's ParticleOptions: a particle to show with its settings (nothing reads them); spawning one does nothing on a server.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
