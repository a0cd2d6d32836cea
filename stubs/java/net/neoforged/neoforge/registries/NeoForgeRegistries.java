// Stand-in for NeoForge's NeoForgeRegistries: NeoForge's own registries, filed under the game's root registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
    /** The data attachment types (neoforge:attachment_types). */
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = create(Keys.ATTACHMENT_TYPES);

    public static final class Keys {
        public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = key("attachment_types");

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.m_135788_(new ResourceLocation("neoforge", name));
        }
    }

    /** A new registry, filed under the root as NeoForge's NewRegistryEvent does, so it gets its RegisterEvent. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        BuiltInRegistries.f_257047_.m_255290_((ResourceKey) ResourceKey.m_135785_(BuiltInRegistries.f_257047_.m_123023_(), key.m_135782_()), registry);
        return registry;
    }
}
