// Stand-in for Minecraft's BlockGetter: only the members the mod calls.
package net.minecraft.world.level;

public interface BlockGetter extends LevelHeightAccessor {
}
