// Stand-in for Minecraft's GlowParticle: a glowing spark (never drawn here); its provider makes it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class GlowParticle extends TextureSheetParticle {
    protected GlowParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
    }

    public static class ElectricSparkProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public ElectricSparkProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd,
                double yd, double zd) {
            // No colour, lifetime or sprite is set on the spark here, unlike Minecraft's
            // electric-spark provider.
            return new GlowParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}
