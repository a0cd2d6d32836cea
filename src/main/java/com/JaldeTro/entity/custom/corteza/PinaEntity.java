/*
 * Thrown projectile carrying the ModBichosCorteza.PINA item. When it strikes an entity it deals
 * damage credited to its thrower, and on any impact it bursts into particles of that item and
 * removes itself. Both effects run only on the server level.
 */
package com.JaldeTro.entity.custom.corteza;

import com.JaldeTro.entity.ModBichosCorteza;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class PinaEntity extends ThrowableItemProjectile {

	public PinaEntity(EntityType<? extends PinaEntity> tipo, Level nivel) {
		super(tipo, nivel);
	}

	public PinaEntity(EntityType<? extends PinaEntity> tipo, LivingEntity tirador, Level nivel) {
		super(tipo, tirador, nivel);
	}

	@Override
	protected Item m_7881_() {
		return ModBichosCorteza.PINA;
	}

	@Override
	protected void m_5790_(EntityHitResult resultado) {
		super.m_5790_(resultado);
		if (m_9236_() instanceof ServerLevel servidor) {
			Entity tirador = m_19749_();
			// A player thrower hits for 2.0; any other thrower, including none at all, hits for
			// 3.0.
			float danio = tirador instanceof Player ? 2.0F : 3.0F;
			// A living thrower is credited through the first damage-source factory; a thrower that
			// is not living, or is absent, goes through the second factory with the raw owner
			// reference.
			resultado.m_82443_().m_6469_(
					tirador instanceof LivingEntity vivo
							? servidor.m_269111_().m_269299_(this, vivo)
							: servidor.m_269111_().m_269390_(this, tirador),
					danio);
		}
	}

	@Override
	protected void m_6532_(HitResult impacto) {
		// The super call runs first, so the entity hit handling above happens before the
		// projectile is removed below.
		super.m_6532_(impacto);
		if (m_9236_() instanceof ServerLevel servidor) {
			servidor.m_8767_(
					new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(ModBichosCorteza.PINA)),
					m_20185_(), m_20186_(), m_20189_(),
					6, 0.1, 0.1, 0.1, 0.05);
			m_146870_();
		}
	}
}
