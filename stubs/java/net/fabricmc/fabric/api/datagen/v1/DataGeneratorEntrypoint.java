// Stand-in for Fabric API's DataGeneratorEntrypoint: a mod's "fabric-datagen" entrypoint, which adds its data providers.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    /** Adds the mod's providers to the generator's packs. */
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
