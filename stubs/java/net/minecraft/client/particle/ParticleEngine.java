// Stand-in for Minecraft's ParticleEngine: the particle provider of each particle type; particles are never drawn.
package net.minecraft.client.particle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    /** providers (Mojang name; keyed here by the type itself) */
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    /** register (Mojang name): a provider that needs the type's sprites. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new SpriteSet() {
        }));
    }

    /** The registered providers, by type (for the start's report and for tests). */
    public Map<ParticleType<?>, ParticleProvider<?>> providers() {
        return Collections.unmodifiableMap(providers);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create (Mojang name) */
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
