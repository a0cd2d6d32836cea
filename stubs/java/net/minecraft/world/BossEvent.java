// Stand-in for Minecraft's BossEvent: only the members the mod calls.
package net.minecraft.world;

public abstract class BossEvent {
}
