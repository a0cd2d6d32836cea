// Stand-in for Minecraft's HolderGetter: looks registry entries up by key; here only HolderLookup's supertype, with nothing to call.
package net.minecraft.core;

public interface HolderGetter<T> {
}
