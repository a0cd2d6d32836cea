// Stand-in for Minecraft's UseAnim: only the members the mod calls.
package net.minecraft.world.item;

public enum UseAnim {
}
