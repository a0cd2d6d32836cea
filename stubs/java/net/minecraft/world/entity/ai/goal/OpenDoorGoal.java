// Stand-in for Minecraft's OpenDoorGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class OpenDoorGoal extends DoorInteractGoal {
}
