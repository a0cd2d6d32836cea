// Stand-in for Minecraft's CommonLevelAccessor: the entity, block and write access every level has; joins EntityGetter, LevelReader and LevelSimulatedRW, adds nothing.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends EntityGetter, LevelReader, LevelSimulatedRW {
}
