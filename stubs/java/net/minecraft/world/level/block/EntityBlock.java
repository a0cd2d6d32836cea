// Stand-in for Minecraft's EntityBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public interface EntityBlock {
}
