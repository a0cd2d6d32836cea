// Stand-in for Minecraft's AnimationDefinition: only the members the mod calls.
package net.minecraft.client.animation;

public final class AnimationDefinition {
}
