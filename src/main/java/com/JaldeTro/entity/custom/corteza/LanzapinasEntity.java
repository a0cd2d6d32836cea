package com.JaldeTro.entity.custom.corteza;

import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.custom.VariantAnimationMobEntity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * A hostile ranged mob with two texture variants. RangedAttackGoal drives m_6504_, the
 * RangedAttackMob callback, which builds a PinaEntity, aims it at the target and adds it to the
 * level. Targets come from HurtByTargetGoal first, then the nearest Player. At spawn, m_6518_ sets
 * variant 1 when BichoCortezaAnimal.pielMagica holds at the spawn position, and 0 otherwise.
 */
public class LanzapinasEntity extends VariantAnimationMobEntity implements RangedAttackMob {
	public static final float DANIO = 3.0F;

	public LanzapinasEntity(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Speed 1.0, one shot every 30 to 50 ticks, from within 14.0 blocks.
		this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 30, 50, 14.0F));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Targeting the nearest Player requires line of sight and ranks below retaliation in slot
		// 1.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void m_6504_(LivingEntity objetivo, float fuerza) {
		PinaEntity pina = new PinaEntity(ModBichosCorteza.PINA_LANZADA, this, this.m_9236_());
		double dx = objetivo.m_20185_() - this.m_20185_();
		// dy is measured from the projectile's own m_20186_, not this mob's.
		double dy = objetivo.m_20227_(0.4D) - pina.m_20186_();
		double dz = objetivo.m_20189_() - this.m_20189_();
		// Aim a bit higher with distance to make up for the drop
		double caida = Math.sqrt(dx * dx + dz * dz) * 0.15D;
		// Launch power is 1.2 and spread is 4.0, applied along the raised direction.
		pina.m_6686_(dx, dy + caida, dz, 1.2F, 4.0F);
		this.m_9236_().m_7967_(pina);
		this.m_6674_(InteractionHand.MAIN_HAND);
		this.m_5496_(SoundEvents.f_12473_, 1.0F, 0.6F);
	}

	@Override
	public List<String> getTextures() {
		// Two paths, matching the count of 2 from getVariantCount; m_6518_ picks 0 or 1.
		return List.of(
				"corteza/lanzapinas.png",
				"corteza/lanzapinas_magico.png");
	}

	@Override
	public int getVariantCount() {
		return 2;
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag dataTag) {
		// The parent's spawn setup runs first, and the variant is then set from the position,
		// replacing any variant the parent set.
		data = super.m_6518_(level, difficulty, reason, data, dataTag);
		this.setVariant(BichoCortezaAnimal.pielMagica(level, this.m_20183_()) ? 1 : 0);
		return data;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 16.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22277_, 20.0D)
				.m_22268_(Attributes.f_22281_, 3.0D);
	}
}
