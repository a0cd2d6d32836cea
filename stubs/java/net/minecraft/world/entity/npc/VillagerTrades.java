// Stand-in for Minecraft's VillagerTrades: only the members the mod calls.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
}
