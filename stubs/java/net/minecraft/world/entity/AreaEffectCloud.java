// Stand-in for Minecraft's AreaEffectCloud: only the members the mod calls.
package net.minecraft.world.entity;

public class AreaEffectCloud extends Entity implements TraceableEntity {
}
