// Stand-in for Minecraft's HolderGetter: only the members the mod calls.
package net.minecraft.core;

public interface HolderGetter<T> {
}
