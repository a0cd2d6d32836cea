// Stand-in for Minecraft's SuspendedTownParticle: a floating speck (the happy villager one) (never drawn here); its provider makes it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class SuspendedTownParticle extends TextureSheetParticle {
    protected SuspendedTownParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public static class HappyVillagerProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public HappyVillagerProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd,
                double yd, double zd) {
            // The sprite set goes unused here, whereas Minecraft's provider picks the new
            // particle's sprite from it.
            return new SuspendedTownParticle(level, x, y, z, xd, yd, zd);
        }
    }
}
