// Stand-in for Minecraft's Difficulty: only the members the mod calls.
package net.minecraft.world;

import net.minecraft.util.StringRepresentable;

public enum Difficulty implements StringRepresentable {
}
