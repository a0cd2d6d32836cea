// Stand-in for Minecraft's TagsProvider: the data provider that writes a registry's tags to data/<ns>/tags/<registry folder>/.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        String path = registryKey.m_135782_().m_135815_();
        String dir = switch (path) {
            case "block", "item", "fluid", "game_event" -> path + "s";
            case "entity_type" -> "entity_types";
            default -> path;
        };
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + dir);
    }

    /** addTags: the subclass fills its tags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag: the builder of a tag (the same one on each call) */
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.f_203868_(), t -> new TagAppender<>());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            m_6577_(provider);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            // Entries are written as given, without checks; the game's provider first makes sure
            // each non-optional entry exists in the registry or tag lookup, and fails otherwise.
            builders.forEach((id, appender) -> {
                JsonObject json = new JsonObject();
                JsonArray values = new JsonArray();
                appender.entries.forEach(values::add);
                json.add("values", values);
                writes.add(DataProvider.m_253162_(output, json, pathProvider.m_245731_(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() { return "Tags for " + registryKey.m_135782_(); }

    /** TagsProvider.TagAppender: a tag's entries, as written ("ns:id", "#ns:tag") */
    public static class TagAppender<T> {
        private final List<String> entries = new ArrayList<>();

        /** add (Mojang name; only the stand-in calls it): an entry by its key */
        public TagAppender<T> add(ResourceKey<T> key) {
            entries.add(key.m_135782_().toString());
            return this;
        }
    }
}
