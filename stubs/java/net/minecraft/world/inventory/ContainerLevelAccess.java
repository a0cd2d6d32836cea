// Stand-in for Minecraft's ContainerLevelAccess: only the members the mod calls.
package net.minecraft.world.inventory;

public interface ContainerLevelAccess {
}
