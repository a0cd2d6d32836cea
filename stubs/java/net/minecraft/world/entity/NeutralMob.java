// Stand-in for Minecraft's NeutralMob: only the members the mod calls.
package net.minecraft.world.entity;

public interface NeutralMob {
}
