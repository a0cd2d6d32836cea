// Stand-in for Minecraft's SimpleParticleType: a particle type with no settings, which is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    /** getType: itself. */
    @Override
    public SimpleParticleType m_6012_() {
        return this;
    }
}
