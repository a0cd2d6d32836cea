package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.ia.EscaparGoal;
import com.JaldeTro.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * Hombre Lobo en forma HUMANOIDE. De noche se transforma en HombreLoboEntity.
 *
 * Mecanicas:
 * - Escapa de las amenazas cercanas (EscaparGoal)
 * - Pasea y mira a los jugadores
 */
public class HombreLoboHumanoEntity extends AnimationMobEntity {

    // === CONSTANTES PA NO ANDAR TOCANDO NUMEROS A PELO ===
    private static final double VIDA = 45.0;
    private static final double DANIO = 3.0;
    private static final double VELOCIDAD = 0.25;
    private static final double RANGO_AMENAZA = 12.0;

    public HombreLoboHumanoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Lower numbers win, so escaping at 2 pre-empts strolling at 7 and looking at 8. Flee
        // speed is 0.25 * 1.3 = 0.325.
        this.f_21345_.m_25352_(2, new EscaparGoal(this, RANGO_AMENAZA, 1.3));
        // 1.0 is a multiplier on the movement speed attribute, so strolling uses plain VELOCIDAD.
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    /**
     * Atributos de la forma humanoide.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Monster base set and overrides only these four values.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, VIDA)
                .m_22268_(Attributes.f_22281_, DANIO)
                .m_22268_(Attributes.f_22279_, VELOCIDAD)
                .m_22268_(Attributes.f_22277_, 20.0);
    }

    /**
     * Comprueba cada tick si toca convertirse en lobo.
     * Solo en el servidor y cuando no es de dia.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // There is no cooldown: the swap happens on the first tick this condition holds.
        if (!this.m_9236_().m_5776_() && !this.m_9236_().m_46461_()) {
            transformarEnLobo();
        }
    }

    /**
     * Convierte al humanoide en el lobo de verdad.
     * Quita al humano y planta al lobo en su posicion.
     */
    private void transformarEnLobo() {
        // The cast relies on the caller's guard; calling this with a non-ServerLevel throws
        // ClassCastException.
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Crea al lobo y lo planta en nuestras coordenadas
        HombreLoboEntity lobo = new HombreLoboEntity(
                (EntityType<HombreLoboEntity>) ModEntities.HOMBRE_LOBO.get(),
                serverLevel);
        // The wolf takes this entity's coordinates and both angles, so it appears where the human
        // stood.
        lobo.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(),
                this.m_146908_(), this.m_146909_());

        // Traspasamos la vida y el objetivo
        lobo.m_21153_(this.m_21223_());
        lobo.m_6710_(this.m_5448_());

        // Metemos al lobo en el mundo y quitamos al humano
        serverLevel.m_7967_(lobo);
        // This entity is discarded after the wolf is added, in the same call, so only one of the
        // two stays in the level.
        this.m_146870_();
    }

    /**
     * Tamanho del humanoide. Tira de humano normal.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The pose is ignored, so the box is always 0.6 by 1.85 in every pose.
        return EntityDimensions.m_20395_(0.6f, 1.85f);
    }

    /**
     * ====== BOTIN ======
     * Al morir suelta piel y residuos magicos a veces.
     */
    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        // The inherited drops run first; the two rolls below add to them.
        super.m_7625_(damageSource, recentlyHit);

        // The rolls are independent. With 50% and 30%, both drop 15% of the time and neither drops
        // 35% of the time.
        if (this.f_19796_.m_188501_() < 0.5f) {
            this.m_19983_(new ItemStack((ItemLike) ModItems.PIEL_BESTIA.get()));
        }
        if (this.f_19796_.m_188501_() < 0.3f) {
            this.m_19983_(new ItemStack((ItemLike) ModItems.RESIDUO_MAGICO.get()));
        }
    }
}
