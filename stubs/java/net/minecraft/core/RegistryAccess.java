// Stand-in for Minecraft's RegistryAccess: only the members the mod calls.
package net.minecraft.core;

public interface RegistryAccess {
}
