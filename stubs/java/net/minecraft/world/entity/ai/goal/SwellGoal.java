// Stand-in for Minecraft's SwellGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class SwellGoal extends Goal {
}
