// Stand-in for Minecraft's CollisionContext: who asks for a shape (the plain shapes here ignore it).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
