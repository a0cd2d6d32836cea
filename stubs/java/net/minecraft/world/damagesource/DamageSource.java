// Stand-in for Minecraft's DamageSource: a damage's type, the entity that dealt it directly, the one behind it, and where it came from.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity;
    private final Entity directEntity;
    private final Vec3 damageSourcePosition;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 position) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.damageSourcePosition = position;
    }

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this(type, directEntity, causingEntity, null);
    }

    /** getEntity: the entity behind the damage (the shooter of an arrow). */
    public Entity m_7639_() { return causingEntity; }

    /** getDirectEntity: the entity that hit (the arrow itself). */
    public Entity m_7640_() { return directEntity; }

    /** getSourcePosition: the position given, else where the direct entity is, else null. */
    public Vec3 m_7270_() {
        if (damageSourcePosition != null) return damageSourcePosition;
        return directEntity != null ? directEntity.m_20182_() : null;
    }

    /** is(TagKey): whether the damage type is in the tag. */
    public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }

    @Override
    public String toString() { return "DamageSource (" + type.m_203334_().msgId() + ")"; }
}
