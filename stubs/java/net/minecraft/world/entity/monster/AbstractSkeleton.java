// Stand-in for Minecraft's AbstractSkeleton: a monster that is given a bow on spawn, shoots arrows at players and burns in daylight.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_32166_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
        // Unlike Minecraft, no sun-fleeing, wolf-avoiding or turtle-hunting goals are added.
        this.f_21345_.m_25352_(4, new RangedBowAttackGoal<>(this, 1.0D, 20, 15.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    /** finalizeSpawn: the skeleton gets its bow. */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  SpawnGroupData spawnData, CompoundTag tag) {
        spawnData = super.m_6518_(level, difficulty, reason, spawnData, tag);
        // The bow is given on every spawn, with no enchanting, Halloween pumpkin or loot pickup as
        // in Minecraft.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        return spawnData;
    }

    /** performRangedAttack: an arrow aimed at the target's middle, lifted for the drop. */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        AbstractArrow arrow = this.m_7932_(new ItemStack(Items.f_42412_), velocity);
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.3333333333333333D) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double d = Math.sqrt(dx * dx + dz * dz);
        arrow.m_6686_(dx, dy + d * 0.2D, dz, 1.6F, (float) (14 - this.m_9236_().m_46791_().m_19028_() * 4));
        this.m_9236_().m_7967_(arrow);
    }

    /** getArrow */
    protected AbstractArrow m_7932_(ItemStack ammo, float velocity) {
        return ProjectileUtil.m_37300_(this, ammo, velocity);
    }

    /** aiStep: a skeleton with a bare head catches fire in daylight. */
    @Override
    public void m_8107_() {
        // With a helmet on nothing happens here, while Minecraft wears the helmet down instead.
        if (this.m_6084_() && this.m_21527_() && this.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
            this.m_20254_(8);
        }
        super.m_8107_();
    }
}
