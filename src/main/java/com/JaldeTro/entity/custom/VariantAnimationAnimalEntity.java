/*
 * Base for passive animals that pick a random texture variant at spawn, keep it in synced entity
 * data, and save and reload it under the "Variant" key. It also drives four animation states on
 * the client each tick. Subclasses supply the texture list and the variant count. getTexture
 * indexes that list with the stored variant, so the list must hold at least getVariantCount
 * entries. updateAnimationStates is the hook subclasses can override, and the remaining overrides
 * turn off distance despawning, offspring and accepted food.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * ANIMAL con sistema de variantes y texturas.
 */
public abstract class VariantAnimationAnimalEntity extends Animal implements AnimatedMob {

    /**
     * Synced integer holding the variant index; it starts at 0 and changes only through the spawn
     * roll, loading or setVariant.
     */
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.m_135353_(VariantAnimationAnimalEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Public so rendering code can read them; the accessor methods below return these same
     * instances, and only updateAnimationStates starts or stops them.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState alertaAnimationState = new AnimationState();

    protected VariantAnimationAnimalEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    // === Abstractos que cada animal implementa ===
    public abstract List<String> getTextures();
    public abstract int getVariantCount();

    // === Animaciones ===
    public AnimationState idleAnimationState() { return idleAnimationState; }
    public AnimationState walkAnimationState() { return walkAnimationState; }
    public AnimationState attackAnimationState() { return attackAnimationState; }
    public AnimationState alertaAnimationState() { return alertaAnimationState; }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the variant with default 0, so an entity that never rolls or loads a variant
        // uses the first texture.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public String getTexture() {
        // No bounds check here: a variant of 2 with a two-entry list throws, so callers rely on
        // spawn and load keeping the value below getVariantCount.
        return getTextures().get(getVariant());
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Superclass spawn setup runs first; the variant roll then overwrites the default.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);

        // Variante aleatoria
        int count = getVariantCount();
        if (count > 0) {
            // nextInt(count) gives 0 to count-1, so a count of 3 picks 0, 1 or 2 with equal odds;
            // a count of 0 leaves the variant at 0.
            this.setVariant(this.f_19796_.m_188503_(count));
        }

        return spawnData;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        ValueOutput tag = ValueOutput.of(compound);
        super.m_7380_(tag.tag());
        // Written after the superclass data, into the same compound, so loading can read it back
        // with the same key.
        tag.putInt("Variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        ValueInput input = ValueInput.of(compound);
        super.m_7378_(input.tag());
        input.getInt("Variant").ifPresent(variant -> {
            // Out-of-range saved values are dropped, not clamped: with 3 variants a stored 5 or -1
            // leaves the current value, normally the default 0.
            if (variant >= 0 && variant < getVariantCount()) {
                this.setVariant(variant);
            }
        });
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states are only updated on the client side.
        if (this.m_9236_().m_5776_()) {
            updateAnimationStates();
        }
    }

    protected void updateAnimationStates() {
        // Idle / Walk
        if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01) {
            // Start-if-stopped keeps the running animation's start tick, so calling it every tick
            // does not restart it.
            walkAnimationState.m_216982_(this.f_19797_);
            idleAnimationState.m_216973_();
        } else {
            idleAnimationState.m_216982_(this.f_19797_);
            walkAnimationState.m_216973_();
        }

        // Attack
        if (this.f_20911_) {
            attackAnimationState.m_216982_(this.f_19797_);
        } else {
            attackAnimationState.m_216973_();
        }

        // Alerta (sobrecarga esto si quieres hacer algo especial para alerta)
        if (this.m_5912_()) {
            alertaAnimationState.m_216982_(this.f_19797_);

        } else {
            alertaAnimationState.m_216973_();
        }
    }

    /**
     * Por defecto, el animal nunca desaparece por estar lejos.
     */
    @Override
    public boolean m_6785_(double distanceSquared) {
        return false;
    }

    /**
     * No comprueba si debe desaparecer.
     */
    @Override
    public void m_6043_() {}

    /**
     * Cría; por defecto no hay descendencia.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
        return null;
    }

    /**
     * Control de comida aceptada; por defecto ninguna.
     */
    public boolean m_6898_(ItemStack stack) {
        return false;
    }
}
