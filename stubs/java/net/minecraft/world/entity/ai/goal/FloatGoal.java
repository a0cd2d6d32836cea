// Stand-in for Minecraft's FloatGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends Goal {
}
