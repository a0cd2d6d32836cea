// Stand-in for Minecraft's HolderLookup: only the members the mod calls.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    /** HolderLookup.Provider: the registries by key (the mod only passes it along). */
    interface Provider {
    }
}
