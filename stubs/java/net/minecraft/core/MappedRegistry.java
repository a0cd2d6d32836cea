// Stand-in for Minecraft's MappedRegistry: values kept in insertion order, with ids, keys and tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Values are kept in insertion-order lists and maps keyed by location and by identity, and tags
 * form a mutable map filled only through addToTag, whereas Minecraft binds a registry's tags from
 * loaded tag files all at once.
 */
public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<T> byId = new ArrayList<>();
    private final Map<T, Integer> toId = new IdentityHashMap<>();
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<Holder<T>>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override
    public Holder.Reference<T> m_255290_(ResourceKey<T> k, T value) {
        // Minecraft also refuses any write once the registry is frozen; this stub never freezes,
        // so registration stays open.
        if (byLocation.containsKey(k.m_135782_())) {
            throw new IllegalStateException("Adding duplicate key '" + k + "' to registry");
        }
        Holder.Reference<T> holder = new Holder.Reference<>(this, k, value);
        byLocation.put(k.m_135782_(), holder);
        byValue.put(value, holder);
        toId.put(value, byId.size());
        byId.add(value);
        return holder;
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? null : h.m_205785_().m_135782_();
    }

    @Override
    public T m_7745_(ResourceLocation id) {
        Holder.Reference<T> h = id == null ? null : byLocation.get(id);
        return h == null ? null : h.m_203334_();
    }

    @Override
    public boolean m_7804_(ResourceLocation id) { return byLocation.containsKey(id); }

    @Override
    public Set<ResourceLocation> m_6566_() { return Collections.unmodifiableSet(byLocation.keySet()); }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> k) {
        return Optional.ofNullable(byLocation.get(k.m_135782_()));
    }

    @Override
    public Holder<T> m_263177_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h != null ? h : Holder.m_205709_(value);
    }

    @Override
    public Iterable<Holder<T>> m_206058_(TagKey<T> tag) {
        return tags.getOrDefault(tag, Set.of());
    }

    /** Whether a value is in a tag. */
    public boolean isInTag(Holder<T> holder, TagKey<T> tag) {
        Set<Holder<T>> set = tags.get(tag);
        return set != null && set.contains(holder);
    }

    /** Adds values to a tag, as the data loader does from the tag files. */
    public void addToTag(TagKey<T> tag, Holder<T> holder) {
        tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).add(holder);
    }

    @Override
    public int m_7447_(T value) { return toId.getOrDefault(value, -1); }

    @Override
    public T m_7942_(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }

    @Override
    public Iterator<T> iterator() { return Collections.unmodifiableList(byId).iterator(); }

    @Override
    public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
