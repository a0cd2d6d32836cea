// Stand-in for Minecraft's NbtOps: only the members the mod calls.
package net.minecraft.nbt;

public class NbtOps {
}
