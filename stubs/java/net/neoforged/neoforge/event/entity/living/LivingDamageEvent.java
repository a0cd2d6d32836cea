// Stand-in for NeoForge's LivingDamageEvent: the damage a living entity takes after armour, before (Pre) and after (Post) its health drops.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageEvent extends LivingEvent {
    private final DamageSource source;
    private final float originalDamage;
    protected float newDamage;

    protected LivingDamageEvent(LivingEntity entity, DamageSource source, float damage) {
        super(entity);
        this.source = source;
        this.originalDamage = damage;
        this.newDamage = damage;
    }

    public DamageSource getSource() { return source; }

    /** The damage taken (Pre: what listeners set it to so far). */
    public float getNewDamage() { return newDamage; }

    /** Before the health drops: listeners may change the amount (0: no damage). */
    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageSource source, float damage) {
            super(entity, source, damage);
        }
    }

    /** After the health dropped by the damage taken. */
    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity, DamageSource source, float damage) {
            super(entity, source, damage);
        }
    }
}
