// Stand-in for Minecraft's CollectionTag: only the members the mod calls.
package net.minecraft.nbt;

public abstract class CollectionTag<T extends Tag> implements Tag {
}
