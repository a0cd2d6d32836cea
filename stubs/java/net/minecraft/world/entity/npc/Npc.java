// Stand-in for Minecraft's Npc: marks non-player characters (villagers); it declares nothing.
package net.minecraft.world.entity.npc;

public interface Npc {
}
