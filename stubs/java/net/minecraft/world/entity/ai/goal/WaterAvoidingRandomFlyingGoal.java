// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
}
