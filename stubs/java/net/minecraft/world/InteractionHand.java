// Stand-in for Minecraft's InteractionHand: only the members the mod calls.
package net.minecraft.world;

public enum InteractionHand {
}
