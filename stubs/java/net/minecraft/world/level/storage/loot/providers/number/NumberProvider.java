// Stand-in for Minecraft's NumberProvider: only the members the mod calls.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}
