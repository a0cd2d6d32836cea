// Stand-in for Minecraft's AreaEffectCloud: a cloud that, after its wait, gives its effects to living things inside its radius every 5 ticks while it shrinks away.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity implements TraceableEntity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> victims = new HashMap<>();
    private float radius = 3.0F;
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private float radiusOnUse;
    private float radiusPerTick;
    private LivingEntity owner;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.f_20476_, level);
        this.m_6034_(x, y, z);
    }

    /** getRadius */
    public float m_19743_() { return this.radius; }

    /** setRadius */
    public void m_19712_(float radius) { this.radius = radius; }

    /** getDuration */
    public int m_19748_() { return this.duration; }

    /** setRadiusPerTick */
    public void m_19738_(float radiusPerTick) { this.radiusPerTick = radiusPerTick; }

    /** setRadiusOnUse */
    public void m_19732_(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }

    /** setWaitTime */
    public void m_19740_(int waitTime) { this.waitTime = waitTime; }

    /** addEffect */
    public void m_19716_(MobEffectInstance effect) { this.effects.add(effect); }

    /** setOwner */
    public void m_19718_(LivingEntity owner) { this.owner = owner; }

    /** getOwner */
    @Override
    public LivingEntity m_19749_() { return this.owner; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The client side does nothing here; in Minecraft it spawns the cloud's particles.
        if (this.m_9236_().m_5776_()) return;
        if (this.f_19797_ >= this.waitTime + this.duration) {
            this.m_146870_();
            return;
        }
        if (this.f_19797_ < this.waitTime) return;
        if (this.radiusPerTick != 0.0F) {
            this.radius += this.radiusPerTick;
            if (this.radius < 0.5F) {
                this.m_146870_();
                return;
            }
        }
        if (this.f_19797_ % 5 != 0) return;
        this.victims.entrySet().removeIf(e -> this.f_19797_ >= e.getValue());
        if (this.effects.isEmpty()) return;
        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(this.radius, 0.5D, this.radius))) {
            if (this.victims.containsKey(e)) continue;
            double dx = e.m_20185_() - this.m_20185_();
            double dz = e.m_20189_() - this.m_20189_();
            if (dx * dx + dz * dz > (double) (this.radius * this.radius)) continue;
            this.victims.put(e, this.f_19797_ + this.reapplicationDelay);
            for (MobEffectInstance effect : this.effects) {
                if (effect.m_19544_().m_8093_()) {
                    effect.m_19544_().m_19461_(this, this.owner, e, effect.m_19564_(), 0.5D);
                } else {
                    // A cloud gives a quarter of the effect's duration.
                    e.m_147207_(new MobEffectInstance(effect.m_19544_(), effect.m_267696_(t -> t / 4), effect.m_19564_(),
                            effect.m_19571_(), effect.m_19572_()), this);
                }
            }
            if (this.radiusOnUse != 0.0F) {
                this.radius += this.radiusOnUse;
                if (this.radius < 0.5F) {
                    this.m_146870_();
                    return;
                }
            }
        }
    }

    /**
     * Defines no synced data, unlike Minecraft, which syncs the radius, colour, particle and
     * waiting flag to clients.
     */
    @Override
    protected void m_8097_() {
    }

    /**
     * Reads only Radius and Duration. Minecraft also restores the wait time, growth rates, owner
     * and effects.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Radius")) this.radius = tag.m_128457_("Radius");
        if (tag.m_128441_("Duration")) this.duration = tag.m_128451_("Duration");
    }

    /**
     * Writes only Radius and Duration, so a reloaded cloud loses its effects and owner, which
     * Minecraft saves.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Radius", this.radius);
        tag.m_128405_("Duration", this.duration);
    }
}
