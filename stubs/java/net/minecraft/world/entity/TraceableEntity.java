// Stand-in for Minecraft's TraceableEntity: only the members the mod calls.
package net.minecraft.world.entity;

public interface TraceableEntity {
}
