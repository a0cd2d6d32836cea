// Stand-in for Fabric API's FabricDataGenerator: the packs of a mod's data generation and the providers added to them, run in order.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    private int written;
    private int changed;

    public FabricDataGenerator(String modId, Path outputFolder) {
        this.output = new FabricPackOutput(modId, outputFolder);
    }

    /** createPack: the mod's main pack (written at the root of the output folder) */
    public Pack createPack() { return new Pack(); }

    /** Runs every provider, in the order they were added; returns their names. */
    public List<String> run() {
        List<String> names = new ArrayList<>();
        CachedOutput cache = (path, bytes) -> {
            written++;
            if (!java.nio.file.Files.exists(path) || !java.util.Arrays.equals(java.nio.file.Files.readAllBytes(path), bytes)) changed++;
            CachedOutput.NO_CACHE.writeIfNeeded(path, bytes);
        };
        for (DataProvider provider : providers) {
            provider.m_213708_(cache).join();
            names.add(provider.m_6055_());
        }
        return names;
    }

    /** The number of files the run wrote. */
    public int written() { return written; }

    /** The number of those whose bytes were new or different. */
    public int changed() { return changed; }

    /** FabricDataGenerator.Pack: where providers are added */
    public final class Pack {
        private Pack() {
        }

        /** addProvider: a provider made from the pack's output */
        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        /** addProvider: a provider made from the pack's output and the game's registries */
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, CompletableFuture.completedFuture(RegistryAccess.BUILT_IN));
            providers.add(provider);
            return provider;
        }

        /** FabricDataGenerator.Pack.Factory */
        @FunctionalInterface
        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output);
        }

        /** FabricDataGenerator.Pack.RegistryDependentFactory */
        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
