// Stand-in for Minecraft's WorldGenLevel: only the members the mod calls.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
