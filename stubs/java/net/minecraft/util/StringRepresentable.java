// Stand-in for Minecraft's StringRepresentable: marks the enums that have a name in data and block-state files (each keeps its own name); it declares nothing.
package net.minecraft.util;

public interface StringRepresentable {
}
