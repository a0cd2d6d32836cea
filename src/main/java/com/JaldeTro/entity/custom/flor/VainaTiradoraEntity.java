package com.JaldeTro.entity.custom.flor;

import com.JaldeTro.entity.ModEntidadesFlor;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Vaina Tiradora: invocación de la escuela de la flor que sigue a su dueño
 * dando saltitos y dispara semillas a los enemigos desde lejos. La semilla
 * hace tanto daño como el ataque de la vaina, así que el equipo del dueño
 * también la mejora. */
public class VainaTiradoraEntity extends PlantaInvocadaEntity implements RangedAttackMob {

    public VainaTiradoraEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Dispara cada 25 a 40 ticks mientras el objetivo esté a menos de 12
        // bloques.
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 25, 40, 12.0F));
        seguirDueno(3, 1.2D);
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        objetivos(1);
    }

    /**
     * Abre la vaina y lanza una semilla al objetivo.
     */
    @Override
    public void m_6504_(LivingEntity objetivo, float fuerza) {
        SemillaEntity semilla = new SemillaEntity(ModEntidadesFlor.SEMILLA, this, this.m_9236_());
        semilla.setDanio((float) this.m_21133_(Attributes.f_22281_));
        double dx = objetivo.m_20185_() - this.m_20185_();
        // Medido desde la altura de salida de la semilla.
        double dy = objetivo.m_20227_(0.4D) - semilla.m_20186_();
        double dz = objetivo.m_20189_() - this.m_20189_();
        // Apunta un poco más alto cuanto más lejos, por la caída.
        double caida = Math.sqrt(dx * dx + dz * dz) * 0.12D;
        semilla.m_6686_(dx, dy + caida, dz, 1.4F, 2.0F);
        this.m_9236_().m_7967_(semilla);
        // El balanceo abre las dos mitades de la vaina en el cliente.
        this.m_6674_(InteractionHand.MAIN_HAND);
        this.m_5496_(SoundEvents.f_12473_, 0.8F, 1.4F);
    }
}
