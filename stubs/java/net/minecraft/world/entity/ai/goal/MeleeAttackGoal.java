// Stand-in for Minecraft's MeleeAttackGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends Goal {
}
