// Stand-in for Minecraft's EntityDataSerializer: only the members the mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
