// Stand-in for Minecraft's TraceableEntity: an entity that can name who caused it (an owner).
package net.minecraft.world.entity;

public interface TraceableEntity {
    /** getOwner */
    Entity m_19749_();
}
