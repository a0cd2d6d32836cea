/*
 * Runs a spider that spawns young of the type returned by getTipoBebe when it lands a hit or takes
 * damage. m_7327_ spawns one after a successful hit when a random roll is below 0.5F. m_6469_
 * spawns one on a ServerLevel when the damage lands, m_6084_() still holds and the roll is below
 * 0.75F. Both paths go through spawnBebe, which spawns nothing once four or more live
 * AranaPequenaEntity are nearby.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AranaMadreEntity extends VariantAnimationMobEntity {

    private static final int MAX_BEBES_CERCA = 4;

    public AranaMadreEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void m_7601_(BlockState state, Vec3 movementMultiplier) {
        if (!state.m_60713_(Blocks.f_50033_)) {
            super.m_7601_(state, movementMultiplier);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        boolean hurt = super.m_7327_(target);
        // The hit must report success before any roll, so a failed attack never adds a spider.
        if (hurt && !this.m_9236_().m_5776_()) {
            if (this.f_19796_.m_188501_() < 0.5F) {
                this.spawnBebe(serverLevel);
            }
        }
        return hurt;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            boolean hurt = super.m_6469_(damageSource, amount);
            // Checked after the damage is applied, so a blow after which m_6084_() is false spawns
            // nothing.
            if (hurt && this.m_6084_()) {
                if (this.f_19796_.m_188501_() < 0.75F) {
                    this.spawnBebe(serverLevel);
                }
            }
            return hurt;
        }
        // Any level that is not a ServerLevel skips the spawn logic and only delegates.
        return super.m_6469_(damageSource, amount);
    }

    /**
     * Hook that the variant mothers override. spawnBebe casts the created entity to Monster, so
     * the returned type must create one.
     */
    protected EntityType<? extends Monster> getTipoBebe() {
        return ModEntities.ARANA_PEQUENA;
    }

    private void spawnBebe(ServerLevel serverLevel) {
        // The cap counts every live AranaPequenaEntity in the box grown by 16, not only this
        // mother's young. At 4, no spider is spawned.
        int bebesCerca = serverLevel.m_6443_(AranaPequenaEntity.class,
                this.m_20191_().m_82400_(16.0),
                bebeVivo -> bebeVivo.m_6084_()).size();
        if (bebesCerca >= MAX_BEBES_CERCA) {
            return;
        }

        Monster bebe = (Monster) this.getTipoBebe().m_20615_(serverLevel);
        if (bebe != null) {
            // Each horizontal offset is (random - 0.5) * 2, so a random of 0.75 shifts x by +0.5.
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 2.0D;
            double y = this.m_20186_();
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 2.0D;
            bebe.m_6021_(x, y, z);
            // The young spider copies the mother's m_146908_() value.
            bebe.m_146922_(this.m_146908_());
            serverLevel.m_7967_(bebe);
        }
    }

    // --- DROPS CUSTOM ---
    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Drops de la superclase
        super.m_7625_(damageSource, recentlyHit);

        // Rolled after the superclass drops. A roll under 0.35F adds one PATA_ARANA.
        if (this.f_19796_.m_188501_() < 0.35F) {
            this.m_19983_(new ItemStack(ModItems.PATA_ARANA));
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public List<String> getTextures() {
        return List.of("arana_madre.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }
}
