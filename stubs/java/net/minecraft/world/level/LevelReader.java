// Stand-in for Minecraft's LevelReader: only the members the mod calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter, CollisionGetter, SignalGetter {
}
