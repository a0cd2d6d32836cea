// Stand-in for Minecraft's SoulParticle: a rising soul (never drawn here); its provider makes it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class SoulParticle extends RisingParticle {
    protected SoulParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        // The sprites argument is ignored here, whereas Minecraft's constructor keeps it and sets
        // the sprite from it by age.
        super(level, x, y, z, xd, yd, zd);
    }

    public static class EmissiveProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public EmissiveProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd,
                double yd, double zd) {
            return new SoulParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}
