// Stand-in for Minecraft's DefaultedMappedRegistry: a registry that answers an unknown id with its default entry (air for blocks).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> {
    private final ResourceLocation defaultKey;

    public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
        super(key);
        this.defaultKey = new ResourceLocation(defaultKey);
    }

    /** get: the default entry when the id is unknown. */
    @Override
    public T m_7745_(ResourceLocation id) {
        T value = super.m_7745_(id);
        return value == null ? super.m_7745_(defaultKey) : value;
    }

    /** getOptional: empty for an unknown id (no default here). */
    @Override
    public Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(super.m_7745_(id));
    }
}
