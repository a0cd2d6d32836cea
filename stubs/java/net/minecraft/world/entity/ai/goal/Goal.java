// Stand-in for Minecraft's Goal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
