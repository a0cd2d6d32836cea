// Stand-in for Minecraft's ListTag: only the members the mod calls.
package net.minecraft.nbt;

public class ListTag extends CollectionTag<Tag> {
}
