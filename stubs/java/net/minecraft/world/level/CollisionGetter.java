// Stand-in for Minecraft's CollisionGetter: only the members the mod calls.
package net.minecraft.world.level;

public interface CollisionGetter extends BlockGetter {
}
