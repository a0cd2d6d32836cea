// Stand-in for Minecraft's AbstractVillager: only the members the mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.item.trading.Merchant;

public abstract class AbstractVillager extends AgeableMob implements Npc, Merchant {
}
