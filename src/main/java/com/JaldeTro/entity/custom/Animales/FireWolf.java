package com.JaldeTro.entity.custom.Animales;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.entity.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Extends Wolf and changes how it is tamed, hurt, healed and bred. The interaction override sends
 * an untamed wolf's feeding through a one-in-three roll in tryToTame. The per-tick override adds
 * timed damage, particles and healing on top of the inherited tick, each keyed to the level's
 * m_46467_ counter modulo a fixed period. The attack override adds effects only after a successful
 * inherited hit. Breeding creates the puppy from ModEntities.FIRE_WOLF.
 */
public class FireWolf extends Wolf {
	
	
	
    public FireWolf(EntityType<? extends Wolf> type, Level world) {
        super(type, world);
        m_7311_(0);
        m_21530_();
    }
    
    /**
     * Starts from Mob.m_21552_ and overrides three attributes with 12.0, 0.3 and 2.0.
     */
    public static AttributeSupplier.Builder m_30425_(){
    	return Mob.m_21552_()
    			.m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }
    
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand interactionHand) {
    	ItemStack itemStack = player.m_21120_(interactionHand);
    	// An untamed wolf refuses item f_42500_ outright with FAIL, so the inherited handler never
    	// sees that item.
    	if(!m_21824_() && itemStack.m_150930_(Items.f_42500_)) {
    		return  InteractionResult.FAIL;
    	}else {
    		// This branch needs four things: the wolf is untamed, the level's m_5776_ is false,
    		// the held item is f_42585_ and m_21660_ is false. One item is then consumed through
    		// Comp.consumir, and SUCCESS is returned whether or not the roll in tryToTame
    		// succeeds.
    		if(!m_21824_() && !m_9236_().m_5776_()
    				&& itemStack.m_150930_(Items.f_42585_) && !m_21660_()) {
    			Comp.consumir(itemStack, 1, player);
    			tryToTame(player);
    			return InteractionResult.SUCCESS;
    		}
    	}
    	// Every other case, including any interaction with a tamed wolf, falls through to Wolf's
    	// own handler.
    	return super.m_6071_(player, interactionHand);
    }
    
    
    /**
     * m_188503_(3) returns 0, 1 or 2, so only 0 takes the success path. That path runs four calls
     * on this wolf before sending event byte 7; a failed roll only sends byte 6.
     */
    private void tryToTame(Player player) {
        // One in three chance to tame
        if (this.f_19796_.m_188503_(3) == 0) {
            this.m_21828_(player);
            this.f_21344_.m_26573_();
            this.m_6710_((LivingEntity)null);
            this.m_21839_(true);
            this.m_9236_().m_7605_(this, (byte)7);
        } else {
            this.m_9236_().m_7605_(this, (byte)6);
        }
    }
    
    /**
     * Left empty, so any colour passed in is dropped.
     */
    @Override
    public void m_30397_(DyeColor color) { }
    
    @Override
	public void m_6075_() {
		super.m_6075_();
		// Rain slowly hurts the wolf
		if(this.m_9236_().m_46758_(this.m_20183_())) {
			DamageSource damagesource = this.m_269291_().m_269063_();
			// Only every 20th counter value deals damage, 0.1 each time.
			if (this.m_9236_().m_46467_() % 20L == 0L) {
				this.m_6469_(damagesource, 0.1F);
			}
		}
		// Particles spawn only while m_5776_ is true, on about one call in four. x and z vary by
		// up to half of m_20205_ either side, and y rises by up to the full m_20206_ above
		// m_20186_.
		if(this.m_9236_().m_5776_() && this.m_6084_() && this.f_19796_.m_188503_(4)==0) {
			double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * (double)this.m_20205_();
		    double y = this.m_20186_() + this.f_19796_.m_188500_() * (double)this.m_20206_();
		    double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * (double)this.m_20205_();
		    this.m_9236_().m_7106_(ParticleTypes.f_123744_, x, y, z, 0.0D, 0.02D, 0.0D);
		    // Half of those calls add a second particle type at the same point.
		    if (this.f_19796_.m_188503_(2) == 0) {
		       this.m_9236_().m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0D, 0.02D, 0.0D);
		    }
		}
		
		// Water hurts the wolf faster
		if(this.m_6069_() || this.m_5842_() || this.m_20069_()) {
			DamageSource damagesource = this.m_269291_().m_269063_();
			// With a period of 5 and 1.0 damage, the rate is 0.2 per counter value against 0.005
			// for rain, forty times higher.
			if (this.m_9236_().m_46467_() % 5L == 0L) {
				this.m_6469_(damagesource, 1F);
			}
		}
		
		// Slow natural regeneration for adults
		if(!m_9236_().m_5776_() && m_6084_() && !m_6162_()) {
			// Heals 0.5 once every 80 counter values while m_21223_ is below m_21233_; going from
			// 10.0 to 12.0 takes four steps, or 320 values.
			if(m_21223_()<m_21233_()){
				if (m_9236_().m_46467_() % 80L == 0L) {
					m_5634_(0.5f);
				}
			}
		}
		
	}
	

    @Override
    public boolean m_7327_(Entity target) {
    	ServerLevel level = (ServerLevel)this.m_9236_();
    	
    	boolean didHurt = super.m_7327_(target);
    	
    	// Fire ticks of 100 and the sound are applied only when the inherited attack reports a
    	// hit.
    	if(didHurt) {
    		target.m_7311_(100);
	    	this.m_5496_(SoundEvents.f_11705_, 1.0F, 1.0F);
    	}
    	
    	return didHurt;
    	
    }
    
    @Override
    public boolean m_5825_() {
    	 return true;
    	 
    }

    @Override
    public boolean m_6673_(DamageSource damageSource) {
        // Any source in tag f_268745_ is ignored outright; all others follow Wolf's rules.
        if (damageSource.m_269533_(DamageTypeTags.f_268745_)) {
            return true;
        }
        return super.m_6673_(damageSource);
    }
    
    @Override
    @Nullable
	public Wolf m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
    	// The result of m_20615_ is cast to FireWolf, and a null from it is returned as is.
    	FireWolf puppy = (FireWolf) ModEntities.FIRE_WOLF.m_20615_(pLevel);
        if (puppy != null) {
        	// The owner and the flag are copied only when this parent is tamed and the other
        	// parent is a Wolf; otherwise a plain puppy is returned.
        	if (pOtherParent instanceof Wolf otherParent && this.m_21824_()) {
        		puppy.m_21816_(m_21805_());
        		puppy.m_7105_(true);
        		DyeColor dyeColor = this.m_30428_();
        		DyeColor colorOtro = otherParent.m_30428_();
        		puppy.m_30397_(this.f_19796_.m_188499_() ? dyeColor : colorOtro);
        	}
        }
        return puppy;
	}



}
