// Stand-in for Minecraft's EntityDataSerializer: the kind of a synced value (no network here, so nothing to write).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
