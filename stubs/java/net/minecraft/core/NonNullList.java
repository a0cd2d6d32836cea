// Stand-in for Minecraft's NonNullList: only the members the mod calls.
package net.minecraft.core;

public class NonNullList<E> {
}
