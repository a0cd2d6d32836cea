// Stand-in for Minecraft's VillagerProfession: only the members the mod calls.
package net.minecraft.world.entity.npc;

public final class VillagerProfession {
}
