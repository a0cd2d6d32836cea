// Stand-in for Minecraft's PanicGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class PanicGoal extends Goal {
}
