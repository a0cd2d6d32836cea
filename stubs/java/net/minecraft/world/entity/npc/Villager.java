// Stand-in for Minecraft's Villager: only the members the mod calls.
package net.minecraft.world.entity.npc;

public class Villager extends AbstractVillager {
}
