// Stand-in for Minecraft's Creeper: a monster that swells near its target and explodes after 30 ticks of swelling.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Creeper extends Monster implements PowerableMob {
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135028_);
    private int swell;
    private final int maxSwell = 30;
    private final int explosionRadius = 3;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_32318_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SwellGoal(this));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    /** getSwellDir: 1 while swelling, -1 while shrinking. */
    public int m_32310_() { return this.f_19804_.m_135370_(DATA_SWELL_DIR); }

    /** setSwellDir */
    public void m_32283_(int dir) { this.f_19804_.m_135381_(DATA_SWELL_DIR, dir); }

    /** doHurtTarget: a creeper's harm is its explosion, not a blow. */
    @Override
    public boolean m_7327_(Entity target) { return true; }

    /** tick: swells or shrinks by its direction; at full swell it explodes (radius 3) and is gone. */
    @Override
    public void m_8119_() {
        if (this.m_6084_()) {
            this.swell = Math.max(0, this.swell + this.m_32310_());
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                if (!this.m_9236_().m_5776_()) {
                    // The radius is always 3 and no cloud is left behind, while Minecraft doubles
                    // the radius for a charged creeper and leaves a cloud of its potion effects.
                    this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            (float) this.explosionRadius, Level.ExplosionInteraction.MOB);
                    this.m_146870_();
                }
            }
        }
        super.m_8119_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Fuse and ExplosionRadius are written, but this class has no read override, so loading
        // never restores them; Minecraft reads both back and also saves powered and ignited.
        tag.m_128405_("Fuse", this.maxSwell);
        tag.m_128405_("ExplosionRadius", this.explosionRadius);
    }
}
