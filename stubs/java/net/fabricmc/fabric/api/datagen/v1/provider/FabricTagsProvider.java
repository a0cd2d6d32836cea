// Stand-in for Fabric API's tag provider (named as the mod names it; Fabric calls it FabricTagProvider): tags of a registry whose values are added by value.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> extends TagsProvider<T> {
    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registryKey, registriesFuture);
    }

    /** valueLookupBuilder (Fabric API 1.21.5+): the tag's builder, taking values of the registry */
    protected FabricTagBuilder valueLookupBuilder(TagKey<T> tag) { return new FabricTagBuilder(m_206424_(tag)); }

    /** A tag builder that takes registered values (each written by its id). */
    public final class FabricTagBuilder {
        private final TagsProvider.TagAppender<T> appender;

        private FabricTagBuilder(TagsProvider.TagAppender<T> appender) { this.appender = appender; }

        /** add: a registered value */
        public FabricTagBuilder add(T value) {
            Registry<T> registry = RegistryAccess.BUILT_IN.m_175515_(registryKey);
            ResourceLocation id = registry.m_7981_(value);
            if (id == null) throw new IllegalArgumentException("Unregistered value " + value + " in a tag of " + registryKey.m_135782_());
            appender.add(ResourceKey.m_135785_(registryKey, id));
            return this;
        }
    }

    /** FabricTagProvider.BlockTagProvider */
    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.f_256747_, registriesFuture);
        }
    }

    /** FabricTagProvider.ItemTagProvider */
    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.f_256913_, registriesFuture);
        }
    }
}
