// Stand-in for Minecraft's Mirror: only the members the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.util.StringRepresentable;

public enum Mirror implements StringRepresentable {
}
