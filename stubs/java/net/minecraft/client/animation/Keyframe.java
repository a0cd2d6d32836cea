// Stand-in for Minecraft's Keyframe: only the members the mod calls.
package net.minecraft.client.animation;

public final class Keyframe {
}
