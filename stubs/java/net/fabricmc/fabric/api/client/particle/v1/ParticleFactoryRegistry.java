// Stand-in for Fabric API's ParticleFactoryRegistry: the provider of each particle type, into the client's particle engine.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private ParticleFactoryRegistry() { }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /** A provider that is made from the type's sprites. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
        Minecraft.m_91087_().particleEngine.register(type, sprites -> factory.create(new FabricSpriteProvider() { }));
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(FabricSpriteProvider provider);
    }
}
