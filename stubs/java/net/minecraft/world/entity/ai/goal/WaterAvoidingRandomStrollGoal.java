// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
}
