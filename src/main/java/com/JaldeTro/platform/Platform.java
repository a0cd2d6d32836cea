/*
 * Static holder for the registry, client-registry and magic helpers. Startup code must install
 * them through the setters before any getter runs, since each getter throws IllegalStateException
 * while its slot is null. The three register overloads all turn their id into a ResourceLocation
 * and forward to the public REGISTRADOR field. REGISTRADOR must therefore be set before any class
 * whose static fields call register, such as ModRecipes, is initialised.
 */
package com.JaldeTro.platform;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Acceso a los helpers de plataforma y registro de un valor en el registro que toque. */
public class Platform {

    private static IRegistryHelper REGISTRY;
    private static IClientRegistryHelper CLIENT_REGISTRY;
    private static IMagicHelper MAGIC;

    public static void setMagicHelper(IMagicHelper helper) { MAGIC = helper; }

    public static IMagicHelper magic() {
        if (MAGIC == null) throw new IllegalStateException("Magic helper not initialized");
        return MAGIC;
    }

    public static void setRegistryHelper(IRegistryHelper helper) { REGISTRY = helper; }
    public static void setClientRegistryHelper(IClientRegistryHelper helper) { CLIENT_REGISTRY = helper; }

    public static IRegistryHelper registry() {
        if (REGISTRY == null) throw new IllegalStateException("Registry helper not initialized");
        return REGISTRY;
    }

    public static IClientRegistryHelper client() {
        if (CLIENT_REGISTRY == null) throw new IllegalStateException("Client registry helper not initialized");
        return CLIENT_REGISTRY;
    }

    /**
     * Unlike the helper slots it has no null check, so a register call made before it is assigned
     * fails with a NullPointerException.
     */
    public static Registrador REGISTRADOR;

    public static <V, T extends V> T register(Registry<V> registro, ResourceLocation id, T valor) {
        return REGISTRADOR.registrar(registro, id, valor);
    }
    /**
     * A plain path with no colon lands in the minecraft namespace, not trotumanmod; id() builds
     * mod-scoped locations.
     */
    public static <V, T extends V> T register(Registry<V> registro, String id, T valor) {
        return REGISTRADOR.registrar(registro, new ResourceLocation(id), valor);
    }
    public static <V, T extends V> T register(Registry<V> registro, ResourceKey<V> id, T valor) {
        return REGISTRADOR.registrar(registro, id.m_135782_(), valor);
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation("trotumanmod", path);
    }

    public interface Registrador {
        <V, T extends V> T registrar(Registry<V> registro, ResourceLocation id, T valor);
    }
}
