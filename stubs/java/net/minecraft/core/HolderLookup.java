// Stand-in for Minecraft's HolderLookup: the registries' entries as data generation sees them; the mod only passes it (and its Provider) along.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    /** HolderLookup.Provider: the registries by key (the mod only passes it along). */
    interface Provider {
    }
}
