/*
 * Hostile counterpart of the animal variant base. It keeps the same synced variant index, picks it
 * at random at spawn from getVariantCount, and saves and loads it under "Variant" with a range
 * check. It is built on AnimationMobEntity, so animation handling comes from that parent.
 * getTextures must hold at least getVariantCount entries because getTexture indexes it directly.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Mob HOSTIL con sistema de variantes y texturas
 */
public abstract class VariantAnimationMobEntity extends AnimationMobEntity {

    /**
     * Registered against this class, separate from the key in the animal base.
     */
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.m_135353_(VariantAnimationMobEntity.class, EntityDataSerializers.f_135028_);

    protected VariantAnimationMobEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    // === Abstractos ===
    public abstract List<String> getTextures();
    public abstract int getVariantCount();

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Default 0 means the first texture until spawning or loading changes it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public String getTexture() {
        return getTextures().get(getVariant());
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);

        int count = getVariantCount();
        if (count > 0) {
            // Picks 0 to count-1, so a count of 4 yields 0 to 3; a count of 0 leaves the default.
            this.setVariant(this.f_19796_.m_188503_(count));
        }

        return spawnData;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        ValueOutput tag = ValueOutput.of(compound);
        super.m_7380_(tag.tag());
        tag.putInt("Variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        ValueInput input = ValueInput.of(compound);
        super.m_7378_(input.tag());
        input.getInt("Variant").ifPresent(variant -> {
            // Rejects out-of-range stored values and keeps the current variant; with a count of 2
            // only 0 and 1 are restored.
            if (variant >= 0 && variant < getVariantCount()) {
                this.setVariant(variant);
            }
        });
    }
}
