// Stand-in for Minecraft's FlameParticle: a small flame (never drawn here); its provider makes it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class FlameParticle extends RisingParticle {
    protected FlameParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd,
                double yd, double zd) {
            // The sprite set goes unused here, while Minecraft's provider picks a sprite for the
            // new flame.
            return new FlameParticle(level, x, y, z, xd, yd, zd);
        }
    }
}
