// Stand-in for Minecraft's CollisionContext: only the members the mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
