/*
 * Beetle creature on the animal variant base that only fights back. Its only target goal is
 * HurtByTargetGoal, so it picks a target only after something hurts it. PanicGoal at priority 1
 * outranks the melee goal while it is active. On death it has an even chance of dropping a magic
 * residue item, and it has one texture and one variant.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EscarabajoEntity extends VariantAnimationAnimalEntity {
    public EscarabajoEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public boolean m_6785_(double distanceSquared) {
        // Returns true for every distance, so the beetle stays eligible for removal when it is far
        // from players.
        return true;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Fleeing at 1.5 speed wins over attacking at priority 2 for as long as the panic goal
        // runs.
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean wasRecentlyHit) {
        ServerLevel serverLevel = (ServerLevel) m_9236_();
        super.m_7625_(damageSource, wasRecentlyHit);

        // Tiene un 50% de probabilidad de soltar un residuo mágico
        if (this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(ModItems.RESIDUO_MAGICO));
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Health 20, attack damage 3 for the melee goal, speed 0.25 and follow range 16, on top of
        // the animal base set.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public List<String> getTextures() {
        return List.of("escarabajo.png");
    }

    @Override
    public int getVariantCount() {
        // Hardcoded instead of derived from getTextures. It matches the single texture, so both
        // must change together.
        return 1;
    }
}
