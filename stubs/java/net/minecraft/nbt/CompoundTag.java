// Stand-in for Minecraft's CompoundTag: only the members the mod calls.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
}
