// Stand-in for Minecraft's Vec3i: only the members the mod calls.
package net.minecraft.core;

public class Vec3i {
}
