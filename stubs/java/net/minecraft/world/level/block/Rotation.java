// Stand-in for Minecraft's Rotation: only the members the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.util.StringRepresentable;

public enum Rotation implements StringRepresentable {
}
