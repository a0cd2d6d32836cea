// Stand-in for Minecraft's StringRepresentable: only the members the mod calls.
package net.minecraft.util;

public interface StringRepresentable {
}
