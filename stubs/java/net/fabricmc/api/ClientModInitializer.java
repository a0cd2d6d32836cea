// Stand-in for Fabric Loader's ClientModInitializer: the "client" entrypoint of a mod, run after every "main" one.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
