// Stand-in for Minecraft's KeyframeAnimations: only the members the mod calls.
package net.minecraft.client.animation;

public class KeyframeAnimations {
}
