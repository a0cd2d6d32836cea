// Stand-in for Minecraft's StringTag: only the members the mod calls.
package net.minecraft.nbt;

public class StringTag implements Tag {
}
