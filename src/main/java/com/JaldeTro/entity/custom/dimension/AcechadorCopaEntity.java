/*
 * Hangs a monster under a canopy block above its spawn point and holds it there until it is
 * released. The spawn hook climbs up to ALTURA_COPA blocks. When it finds a BlockTags.f_13035_
 * block with room below, it moves the entity under that block and sets the synced COLGADO flag.
 * While the flag is set, m_20068_ and m_7023_ hold the entity in place, and every fifth tick the
 * server step checks whether the canopy is gone or a player is beneath. Damage also releases it.
 */
package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.VariantAnimationMobEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Acechador de la copa: al aparecer se cuelga bajo las hojas que tenga encima
 * y se suelta cuando un jugador pasa por debajo, cuando le hieren o cuando
 * desaparecen las hojas.
 */
public class AcechadorCopaEntity extends VariantAnimationMobEntity {
    /**
     * Starts false, so the entity hangs only after a successful spawn search or when a saved true
     * value is loaded.
     */
    private static final EntityDataAccessor<Boolean> COLGADO =
            SynchedEntityData.m_135353_(AcechadorCopaEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Number of blocks searched above the spawn position; if no canopy block is in range, the
     * entity spawns unhung.
     */
    private static final int ALTURA_COPA = 10;

    public AcechadorCopaEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(COLGADO, false);
    }

    public boolean colgado() {
        return (Boolean) this.f_19804_.m_135370_(COLGADO);
    }

    private void setColgado(boolean valor) {
        this.f_19804_.m_135381_(COLGADO, valor);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15D, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  MobSpawnType reason, @Nullable SpawnGroupData data,
                                  @Nullable CompoundTag dataTag) {
        data = super.m_6518_(level, difficulty, reason, data, dataTag);
        BlockPos.MutableBlockPos p = m_20183_().m_122032_();
        for (int i = 0; i < ALTURA_COPA; i++) {
            p.m_122184_(0, 1, 0);
            if (level.m_8055_(p).m_204336_(BlockTags.f_13035_)) {
                // techo encontrado: cuelga justo debajo, con los pies en el aire
                double y = p.m_123342_() - this.m_20206_();
                // Hanging needs a gap of more than one block. With m_20206_ at 1.8 and spawn y 64,
                // leaves at y 70 give 68.2, which is above 65, so the entity hangs; leaves at y 66
                // give 64.2 and are ignored. In both cases the first canopy block ends the loop.
                if (y > this.m_20186_() + 1.0) {
                    this.m_6034_(this.m_20185_(), y, this.m_20189_());
                    setColgado(true);
                }
                break;
            }
            // A non-canopy block for which m_46859_ returns false ends the search, so any other
            // block in the way prevents hanging.
            if (!level.m_46859_(p)) {
                break; // bloque solido sin ser hoja: no hay donde colgarse
            }
        }
        return data;
    }

    @Override
    public boolean m_20068_() {
        return this.colgado() || super.m_20068_();
    }

    @Override
    public void m_7023_(Vec3 direccion) {
        // A hanging entity gets Vec3.f_82478_ as its motion and skips the inherited movement, so
        // the direction passed in is ignored until release.
        if (this.colgado()) {
            this.m_20256_(Vec3.f_82478_);
            return;
        }
        super.m_7023_(direccion);
    }

    @Override
    protected void m_8024_() {
        ServerLevel level = (ServerLevel) this.m_9236_();
        super.m_8024_();

        if (!this.colgado() || this.f_19797_ % 5 != 0) {
            return;
        }

        // el techo desaparecio (alguien corto hojas): cae solo
        BlockPos encima = BlockPos.m_274561_(this.m_20185_(),
                this.m_20186_() + this.m_20206_() + 0.1, this.m_20189_());
        // The probe sits 0.1 above the head: hanging at y 68.2 with height 1.8 gives 70.1, which
        // is inside block 70, the same canopy block found at spawn.
        if (!level.m_8055_(encima).m_204336_(BlockTags.f_13035_)) {
            this.soltarse();
            return;
        }

        // busca un jugador por debajo y casi en la vertical (menos de 2.5 bloques en horizontal)
        Player debajo = level.m_5788_(this.m_20185_(), this.m_20186_() - 6.0,
                this.m_20189_(), 6.0D,
                pl -> pl instanceof Player j && !j.m_5833_() && !j.m_7500_()
                        && j.m_20186_() < this.m_20186_()
                        && j.m_20275_(this.m_20185_(), j.m_20186_(), this.m_20189_()) < 6.25D);
        // The search is centred 6 blocks below with radius 6.0. The predicate keeps players that
        // are strictly lower, have m_5833_ and m_7500_ false, and have a horizontal squared
        // distance under 6.25. Offsets of 2 and 1 give 5 and qualify; offsets of 2 and 2 give 8
        // and do not. The player found is passed to m_6710_.
        if (debajo != null) {
            this.soltarse();
            this.m_6710_(debajo);
        }
    }

    /**
     * Shared release path for the canopy check, the player check and damage; it clears the flag
     * and plays a sound but leaves the position unchanged.
     */
    private void soltarse() {
        this.setColgado(false);
        this.m_5496_(SoundEvents.f_11988_, 1.0F, 0.7F);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Release happens only on the server, and both branches pass the unchanged amount to the
        // inherited handler.
        if (this.m_9236_() instanceof ServerLevel level) {
            // dolido cayendo del techo
            if (this.colgado()) {
                this.soltarse();
            }
            return super.m_6469_(source, amount);
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_142535_(float distancia, float multiplicador, DamageSource source) {
        // Returns false for every distance, multiplier and source instead of using the inherited
        // handling.
        return false;
    }

    @Override
    public void m_7380_(CompoundTag outTag) {
        ValueOutput out = ValueOutput.of(outTag);
        super.m_7380_(out.tag());
        // Written after the inherited data; when m_7378_ reads a tag without this key, the flag
        // becomes false.
        out.putBoolean("Colgado", this.colgado());
    }

    @Override
    public void m_7378_(CompoundTag inTag) {
        ValueInput in = ValueInput.of(inTag);
        super.m_7378_(in.tag());
        this.setColgado(Nbt.getBooleanOr(in, "Colgado", false));
    }

    @Override
    public List<String> getTextures() {
        return List.of("corteza/acechador_copa.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.27D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }
}
