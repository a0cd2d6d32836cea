// Stand-in for Minecraft's RangedAttackGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class RangedAttackGoal extends Goal {
}
