// Stand-in for Minecraft's CommonLevelAccessor: only the members the mod calls.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends EntityGetter, LevelReader, LevelSimulatedRW {
}
