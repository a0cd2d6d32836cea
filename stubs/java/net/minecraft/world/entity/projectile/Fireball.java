// Stand-in for Minecraft's Fireball: a hurting projectile shown as a fire charge.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Fireball extends AbstractHurtingProjectile implements ItemSupplier {
    public Fireball(EntityType<? extends Fireball> type, Level level) {
        super(type, level);
    }

    public Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, double ax, double ay, double az, Level level) {
        super(type, shooter, ax, ay, az, level);
    }

    /** getItem */
    @Override
    public ItemStack m_7846_() {
        // Always a fire charge; Minecraft's Fireball can be given another item to show.
        return new ItemStack(Items.f_42613_);
    }
}
