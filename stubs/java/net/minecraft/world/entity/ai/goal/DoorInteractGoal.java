// Stand-in for Minecraft's DoorInteractGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public abstract class DoorInteractGoal extends Goal {
}
