// Stand-in for Minecraft's LevelAccessor: only the members the mod calls.
package net.minecraft.world.level;

public interface LevelAccessor extends CommonLevelAccessor {
}
