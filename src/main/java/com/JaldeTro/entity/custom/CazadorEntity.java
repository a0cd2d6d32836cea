/*
 * A hostile hunter mob that wears one of two skins, fights in melee and targets any Monster except
 * other hunters and creepers. Goals are set up in m_8099_. Spawn equipment is added in m_6518_
 * after the parent has produced the spawn data. m_6043_ replaces the removal check with its own
 * peaceful and distance rules, and m_6785_ always agrees to removal, so those rules are the only
 * gate.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class CazadorEntity extends HostileSkinMobEntity {

    public CazadorEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public List<String> getTextures() {
        return List.of(
                "skins/cazador/cazador_1.png",
                "skins/cazador/chico_medieval.png"
        );
    }

    @Override
    public int getVariantCount() {
        // Hard-coded to match the two paths returned by getTextures; adding a skin means updating
        // both.
        return 2;
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers come before higher ones, so floating and the melee chase outrank
        // wandering and looking; the two look goals share priority 8.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // HurtByTargetGoal at 1 means striking back at an attacker is considered before the
        // monster-hunting target goal at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Hunts other monsters, except fellow hunters and creepers
        this.f_21346_.m_25352_(2,
            new NearestAttackableTargetGoal<>(this, Monster.class, 10, true, false,
                target -> !(target instanceof CazadorEntity) && !(target instanceof Creeper))
        );
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The parent call runs first so its spawn data is kept and returned; the main-hand item is
        // set afterwards, so this item is what the hunter ends up holding in that slot.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.15f);

        return spawnData;
    }

    /**
     * Always true, so m_6043_ alone decides removal.
     */
    @Override
    public boolean m_6785_(double distanceSquared) {
        return true;
    }

    @Override
    public void m_6043_() {
        // On peaceful difficulty the hunter goes through m_146870_ at once, unless m_21609_ on its
        // type's category returns true; the return skips every distance check.
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL
                && !this.m_6095_().m_20674_().m_21609_()) {
            this.m_146870_();
            return;
        }

        // A persistent hunter (name tag, m_21530_) or one riding something stays, as in Mob.
        if (this.m_21532_() || this.m_8023_()) return;

        // Distances are compared squared, so no square root is needed; when no player is found
        // nothing happens and the hunter stays.
        Player nearestPlayer = this.m_9236_().m_45930_(this, -1.0D);
        if (nearestPlayer != null) {
            double distanceSq = nearestPlayer.m_20280_(this);
            // Example: if m_21611_ gives 128, the limit is 16384, so a player 130 blocks away
            // (distanceSq 16900) leads to m_146870_.
            int followRange = this.m_6095_().m_20674_().m_21611_();
            int followRangeSq = followRange * followRange;
            if (distanceSq > followRangeSq && this.m_6785_(distanceSq)) {
                this.m_146870_();
            }

            // Second, random rule: once f_20891_ passes 600 and m_188503_(800) returns 0 (a 1 in
            // 800 roll), a hunter beyond despawnRange is removed; with a range of 32 the limit is
            // 1024, so a player 40 blocks away (1600) qualifies.
            int despawnRange = this.m_6095_().m_20674_().m_21612_();
            int despawnRangeSq = despawnRange * despawnRange;
            if (this.f_20891_ > 600 && this.f_19796_.m_188503_(800) == 0 && distanceSq > despawnRangeSq && this.m_6785_(distanceSq)) {
                this.m_146870_();
            } else if (distanceSq < despawnRangeSq) {
                this.f_20891_ = 0;
            }
        }
    }

    /**
     * Builds on Monster.m_21552_() and overrides four attributes with 20, 3, 0.25 and 16;
     * CiclopeEntity sets the same four keys with larger values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }
}
