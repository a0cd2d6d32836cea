// Stand-in for Minecraft's NumericTag: only the members the mod calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
}
