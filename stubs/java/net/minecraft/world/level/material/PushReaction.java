// Stand-in for Minecraft's PushReaction: only the members the mod calls.
package net.minecraft.world.level.material;

public enum PushReaction {
}
