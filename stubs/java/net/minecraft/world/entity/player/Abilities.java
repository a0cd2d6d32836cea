// Stand-in for Minecraft's Abilities: only the members the mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
}
