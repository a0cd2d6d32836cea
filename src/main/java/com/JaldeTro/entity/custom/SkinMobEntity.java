/*
 * Serves as an abstract base for monsters that float, wander and look at players, each showing one
 * of several textures chosen by the synced integer VARIANT. A subclass supplies the texture names
 * and the variant count. A random variant is picked when m_6518_ runs. The index is saved under
 * "Variant" and accepted on load only if it lies within the count, and getTexture turns the index
 * into a resource path.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public abstract class SkinMobEntity extends Monster {
    /**
     * Synced so the client can pick the texture chosen on the server; it defaults to 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(SkinMobEntity.class, EntityDataSerializers.f_135028_);

    protected SkinMobEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }


    /**
     * The list must hold at least getVariantCount entries, because getTexture indexes it with the
     * current variant.
     */
    public abstract List<String> getTextures();

    public abstract int getVariantCount();

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public ResourceLocation getTexture() {
        // Variant 2 with entries A.png, B.png and C.png gives trotumanmod:textures/entity/c.png,
        // since the chosen name is lowercased.
        return new ResourceLocation("trotumanmod", "textures/entity/" + getTextures().get(getVariant()).toLowerCase());
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The superclass runs first and its result is returned unchanged; only the variant is
        // added here.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);

        int vCount = this.getVariantCount();
        // A count of 0 or less keeps variant 0 instead of drawing from an empty range.
        if (vCount > 0) {
            this.setVariant(this.f_19796_.m_188503_(vCount));
        }
        return spawnData;
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        ValueOutput valueOutput = ValueOutput.of(nbt);
        super.m_7380_(valueOutput.tag());
        valueOutput.putInt("Variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        ValueInput valueInput = ValueInput.of(nbt);
        super.m_7378_(valueInput.tag());
        valueInput.getInt("Variant").ifPresent(v -> {
            // An out-of-range saved value is ignored and the current variant stays, which guards
            // getTexture against indexing past the list.
            if (v >= 0 && v < this.getVariantCount()) {
                this.setVariant(v);
            }
        });
    }

    @Override
    public boolean m_6785_(double v) {
        return false;
    }

    @Override
    public void m_6043_() {
    }
}
