/*
 * A boss built on InvocadorVoladorBase, which it configures through two hooks: a white bar colour
 * and FANTASMA as the type it summons. On top of the parent's m_7625_ drops it adds one
 * HOZ_DE_LA_MUERTE_MALDITA with no roll, and its builder sets six attribute values.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Jefe La Muerte. Invoca fantasmas y deja la hoz de la muerte maldita. */
public class MuerteEntity extends InvocadorVoladorBase {

    public MuerteEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected BossEvent.BossBarColor getBossBarColor() {
        return BossEvent.BossBarColor.WHITE;
    }

    @Override
    protected EntityType<? extends Monster> getTipoInvocacion() {
        return ModEntities.FANTASMA;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) m_9236_();
        super.m_7625_(damageSource, recentlyHit);
        // Unlike the random drops of MomiaNormalEntity, this item drops on every call, after the
        // parent's drops.
        this.m_19983_(new ItemStack(ModItems.HOZ_DE_LA_MUERTE_MALDITA));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Of the six values, the ones given 0.40 and 0.7 are set by no other mob in this package.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22280_, 0.40)
                .m_22268_(Attributes.f_22278_, 0.7)
                .m_22268_(Attributes.f_22277_, 32.0);
    }
}
