// Stand-in for Minecraft's AnimationChannel: only the members the mod calls.
package net.minecraft.client.animation;

public final class AnimationChannel {
}
