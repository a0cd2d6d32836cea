package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.VariantAnimationAnimalEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Caracol de Raíz: fauna lenta e inofensiva de El Bosque Mágico. Cuando le
 * hieren se esconde en su concha de raíz un rato: no se mueve y los golpes
 * le hacen mucho menos daño. */
public class CaracolRaizEntity extends VariantAnimationAnimalEntity {

    /** Escondido en la concha; sincronizado para la animación de alerta. */
    private static final EntityDataAccessor<Boolean> ESCONDIDO =
            SynchedEntityData.m_135353_(CaracolRaizEntity.class, EntityDataSerializers.f_135035_);

    /** Ticks que pasa escondido tras un golpe (5 s). */
    private static final int TIEMPO_ESCONDIDO = 100;

    /** Fracción del daño que atraviesa la concha. */
    private static final float PASA_CONCHA = 0.25F;

    /** Ticks que le quedan escondido (solo en el servidor). */
    private int escondido;

    public CaracolRaizEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22279_, 0.12D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ESCONDIDO, false);
    }

    public boolean escondido() {
        return this.f_19804_.m_135370_(ESCONDIDO);
    }

    @Override
    public List<String> getTextures() {
        return List.of("corteza/caracol_raiz.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Escondido (1) bloquea el paseo y las miradas.
        this.f_21345_.m_25352_(1, new EsconderseGoal());
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * Dentro de la concha sólo pasa una parte del daño. Todo golpe (lo
     * esconda o no) le hace esconderse de nuevo.
     */
    @Override
    public boolean m_6469_(DamageSource fuente, float cantidad) {
        if (this.m_9236_().m_5776_()) return super.m_6469_(fuente, cantidad);
        if (escondido()) cantidad *= PASA_CONCHA;
        boolean herido = super.m_6469_(fuente, cantidad);
        if (herido && this.m_6084_()) {
            if (!escondido()) this.m_5496_(SoundEvents.f_12346_, 0.6F, 1.5F);
            this.escondido = TIEMPO_ESCONDIDO;
            this.f_19804_.m_135381_(ESCONDIDO, true);
        }
        return herido;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Sale de la concha cuando se acaba el tiempo.
        if (this.escondido > 0 && --this.escondido == 0) {
            this.f_19804_.m_135381_(ESCONDIDO, false);
        }
    }

    @Override
    protected void updateAnimationStates() {
        super.updateAnimationStates();
        // La alerta es la animación de esconderse en la concha.
        if (escondido()) {
            this.alertaAnimationState.m_216982_(this.f_19797_);
        } else {
            this.alertaAnimationState.m_216973_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        ValueOutput out = ValueOutput.of(tag);
        super.m_7380_(out.tag());
        out.putInt("Escondido", this.escondido);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ValueInput in = ValueInput.of(tag);
        super.m_7378_(in.tag());
        this.escondido = Math.max(0, Nbt.getIntOr(in, "Escondido", 0));
        this.f_19804_.m_135381_(ESCONDIDO, this.escondido > 0);
    }

    /** Mientras está escondido no camina, no salta ni mira alrededor. */
    private class EsconderseGoal extends Goal {
        EsconderseGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
        }

        @Override
        public boolean m_8036_() {
            return CaracolRaizEntity.this.escondido();
        }

        @Override
        public void m_8056_() {
            CaracolRaizEntity.this.m_21573_().m_26573_();
        }
    }
}
