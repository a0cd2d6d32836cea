// Stand-in for Minecraft's RegistryAccess: finds registries by their keys.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    /** registry: the registry under a key, if this access has it. */
    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

    /** registryOrThrow */
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    /**
     * The game's registries: every registry filed under BuiltInRegistries' root. The data-driven
     * worldgen registries (configured features, ...) exist from the start, empty until data fills
     * them, so each is made and filed there the first time it is asked for.
     */
    RegistryAccess BUILT_IN = new RegistryAccess() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
            Registry<E> found = (Registry<E>) BuiltInRegistries.f_257047_.m_7745_(key.m_135782_());
            if (found == null && key.m_135782_().m_135815_().startsWith("worldgen/")) {
                synchronized (BuiltInRegistries.f_257047_) {
                    found = (Registry<E>) BuiltInRegistries.f_257047_.m_7745_(key.m_135782_());
                    if (found == null) {
                        found = new MappedRegistry<>((ResourceKey) key);
                        BuiltInRegistries.f_257047_.m_255290_((ResourceKey) ResourceKey.m_135785_(BuiltInRegistries.f_257047_.m_123023_(), key.m_135782_()), found);
                    }
                }
            }
            return Optional.ofNullable(found);
        }
    };
}
