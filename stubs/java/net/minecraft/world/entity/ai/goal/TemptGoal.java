// Stand-in for Minecraft's TemptGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class TemptGoal extends Goal {
}
