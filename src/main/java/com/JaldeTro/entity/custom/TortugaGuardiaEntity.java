package com.JaldeTro.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Tortuga guardiana: resistente y lenta, ataca a los monstruos hostiles
 * cercanos (salvo creepers) y a quien la lastima. Su golpe levanta al blanco
 * y al morir suelta escamas.
 */
public class TortugaGuardiaEntity extends PathfinderMob {

    // Evento de entidad que avisa a los clientes de un golpe.
    private static final byte EVENTO_GOLPE = 4;
    // Duración de la animación de golpe, en ticks.
    private static final int DURACION_GOLPE = 10;

    // contador de la animación de golpe; no se guarda en NBT
    private int attackAnimationTick;

    public TortugaGuardiaEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 0.6D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(3, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // ataca a los monstruos hostiles cercanos, salvo creepers
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // The predicate admits anything implementing Enemy except Creeper, and the 5 and the two
        // false flags go straight to NearestAttackableTargetGoal.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false,
                e -> e instanceof Enemy && !(e instanceof Creeper)));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The counter falls by one per m_8107_ call, from 10 right after a swing to 0 ten calls
        // later, and never goes below 0.
        if (this.attackAnimationTick > 0) this.attackAnimationTick--;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The cast comes first and throws ClassCastException unless m_9236_() is a ServerLevel.
        ServerLevel level = (ServerLevel) this.m_9236_();

        // reinicia la animación de golpe y la avisa a los clientes
        this.attackAnimationTick = DURACION_GOLPE;
        // Animation and event go out before the parent hit, so the swing shows and the closing
        // sound plays even when pego is false.
        level.m_7605_(this, EVENTO_GOLPE);

        boolean pego = super.m_7327_(target);
        // A un blanco vivo lo levanta un poco en el aire.
        if (pego && target instanceof LivingEntity) {
            // This adds 0.4 to the current vertical motion rather than replacing it.
            target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.4D, 0.0D));
            target.f_19864_ = true;
        }

        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return pego;
    }

    // En el cliente, EVENTO_GOLPE reinicia la animación de golpe y su sonido.
    @Override
    public void m_7822_(byte id) {
        // EVENTO_GOLPE must match the byte sent from m_7327_. Any other id falls through to the
        // parent so its default handling still works.
        if (id == EVENTO_GOLPE) {
            this.attackAnimationTick = DURACION_GOLPE;
            this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        } else {
            super.m_7822_(id);
        }
    }

    /**
     * It reads DURACION_GOLPE just after a swing on either side, then drops to 0.
     */
    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    @Override
    protected void m_7472_(DamageSource source, int saqueo, boolean killedByPlayer) {
        // The cast runs before the parent call, so a level that is not a ServerLevel fails before
        // anything drops.
        ServerLevel level = (ServerLevel) this.m_9236_();
        super.m_7472_(source, saqueo, killedByPlayer);
        // sus escamas caen cuando la vencés
        int escamas = this.f_19796_.m_188503_(3); // 0-2
        // A roll of 0 drops nothing, so no stack with count 0 is built.
        if (escamas > 0) this.m_19983_(new ItemStack(Items.f_42355_, escamas));
    }

    @Override
    public boolean m_6785_(double distanceSquared) {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12530_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12536_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12531_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Volume 0.6 and pitch 1.0 stay fixed whatever the pos and state are.
        this.m_5496_(SoundEvents.f_12010_, 0.6F, 1.0F);
    }

    @Override
    public float m_6100_() {
        // The parent value is scaled by 0.7, so 1.0 becomes 0.7.
        return super.m_6100_() * 0.7F;
    }
}
