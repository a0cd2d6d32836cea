// Stand-in for Minecraft's BlockTags: only the members the mod calls.
package net.minecraft.tags;

public final class BlockTags {
}
