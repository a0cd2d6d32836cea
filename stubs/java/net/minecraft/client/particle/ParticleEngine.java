// Stand-in for Minecraft's ParticleEngine: the particle provider of each particle type, and the particles they made; particles are never drawn or ticked.
package net.minecraft.client.particle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import com.google.common.collect.EvictingQueue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    /** providers (Mojang name; keyed here by the type itself) */
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
    /** The particles made, the oldest dropped past the game's limit of 16384. */
    private final Queue<Particle> particles = EvictingQueue.create(16384);
    /** level (Mojang name) */
    private ClientLevel level;

    /** register (Mojang name): a provider that needs the type's sprites. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new SpriteSet() {
        }));
    }

    /** The registered providers, by type (for the start's report and for tests). */
    public Map<ParticleType<?>, ParticleProvider<?>> providers() {
        return Collections.unmodifiableMap(providers);
    }

    /** The particles made so far, oldest first (for tests). */
    public List<Particle> particles() {
        return List.copyOf(particles);
    }

    /** setLevel (Mojang name): the level particles are made in; the old level's particles go. */
    public void setLevel(ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    /** createParticle (Mojang name): the provider of the options' type makes the particle, which is added; null when the type has no provider. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider provider = providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
        if (particle != null) particles.add(particle);
        return particle;
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create (Mojang name) */
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
