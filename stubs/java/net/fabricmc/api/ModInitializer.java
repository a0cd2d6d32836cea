// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint of a mod, run on both sides.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
