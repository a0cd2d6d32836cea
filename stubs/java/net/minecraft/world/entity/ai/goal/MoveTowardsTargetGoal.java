// Stand-in for Minecraft's MoveTowardsTargetGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class MoveTowardsTargetGoal extends Goal {
}
