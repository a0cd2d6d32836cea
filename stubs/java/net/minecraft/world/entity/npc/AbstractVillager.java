// Stand-in for Minecraft's AbstractVillager: an ageable trader mob (nothing of it is called yet beyond its shape).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob implements Npc, Merchant {
    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }
}
