// Stand-in for Minecraft's AnimationState: only the members the mod calls.
package net.minecraft.world.entity;

public class AnimationState {
}
