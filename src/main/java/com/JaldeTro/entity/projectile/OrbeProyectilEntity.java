/*
 * Handles a magic orb whose synced type code chooses what happens when it hits an entity or a
 * block and which trail particle it shows. The type, an optional damage override and a school
 * index are kept as synced entity data and saved to and loaded from NBT. On the client each tick
 * adds school particles. On the server an entity hit first checks for a facing shield, then
 * applies damage and effects or a non-damaging action. A block hit places, explodes, strikes or
 * summons according to the type. Both hit paths end by removing the orb.
 */
package com.JaldeTro.entity.projectile;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.Animales.CreeperAmigoEntity;
import com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.particle.ModParticulas;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class OrbeProyectilEntity extends AbstractHurtingProjectile {

    /**
     * Kept as synced data, so the client tick and the particle choice can read values that were
     * set on the server.
     */
    private static final EntityDataAccessor<Integer> ORBE_TYPE =
            SynchedEntityData.m_135353_(OrbeProyectilEntity.class, EntityDataSerializers.f_135028_);

    private static final EntityDataAccessor<Float> ENTITY_DAMAGE =
            SynchedEntityData.m_135353_(OrbeProyectilEntity.class, EntityDataSerializers.f_135029_);

    private static final EntityDataAccessor<Integer> ESCUELA =
            SynchedEntityData.m_135353_(OrbeProyectilEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Type codes are stored in ORBE_TYPE. The switch statements below compare against them, so
     * renumbering them changes how saved orbs behave.
     */
    public static final int ORBE_ARENA           = 0;
    public static final int ORBE_BASICO          = 1;
    public static final int ORBE_CONGELACION     = 2;
    public static final int ORBE_CURACION        = 3;
    public static final int ORBE_FUEGO           = 4;
    public static final int ORBE_INVOCACION      = 5;
    public static final int ORBE_LUZ             = 6;
    public static final int ORBE_RAYO            = 7;
    public static final int ORBE_TELARANA        = 8;
    public static final int ORBE_VENENO          = 9;
    public static final int ORBE_VIENTO          = 10;
    public static final int ORBE_EXPLOSION       = 11;
    public static final int ORBE_LEVITACION      = 12;
    public static final int ORBE_INVOCACION_CREEPER = 13;
    public static final int ORBE_LUZ_BLOQUE        = 14;
    public static final int ORBE_SOMBRAS           = 15;
    public static final int ORBE_BASICO_2          = 16;

    public OrbeProyectilEntity(EntityType<? extends OrbeProyectilEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The type is written after the superclass constructor runs, so it replaces the ORBE_BASICO
     * default.
     */
    public OrbeProyectilEntity(Level level, LivingEntity owner, double ax, double ay, double az, int orbeType) {
        super(ModEntities.ORBE_PROYECTIL, owner, ax, ay, az, level);
        this.f_19804_.m_135381_(ORBE_TYPE, orbeType);
    }

    @Override
    protected void m_8097_() {
        // Defaults are a basic orb, zero damage, which means the per-type damage is used, and
        // school -1, which means no school particles.
        this.f_19804_.m_135372_(ORBE_TYPE, ORBE_BASICO);
        this.f_19804_.m_135372_(ENTITY_DAMAGE, 0.0F);
        this.f_19804_.m_135372_(ESCUELA, -1);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("OrbeType", getOrbeType());
        tag.m_128350_("EntityDamage", getCustomDamage());
        tag.m_128405_("Escuela", this.f_19804_.m_135370_(ESCUELA));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is read only if present, so a tag missing a key leaves that value at its
        // default.
        if (tag.m_128441_("OrbeType")) this.f_19804_.m_135381_(ORBE_TYPE, tag.m_128451_("OrbeType"));
        if (tag.m_128441_("EntityDamage")) this.f_19804_.m_135381_(ENTITY_DAMAGE, tag.m_128457_("EntityDamage"));
        if (tag.m_128441_("Escuela")) this.f_19804_.m_135381_(ESCUELA, tag.m_128451_("Escuela"));
    }

    public void setEscuela(Hechizo.Escuela escuela) {
        // A null school is stored as -1, which the client tick treats as none.
        this.f_19804_.m_135381_(ESCUELA, escuela == null ? -1 : escuela.ordinal());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        int e = this.f_19804_.m_135370_(ESCUELA);
        // The bounds check skips -1 and any index past the end of Hechizo.Escuela.values(), so a
        // bad saved value shows no particles instead of throwing.
        if (this.m_9236_().m_5776_() && e >= 0 && e < Hechizo.Escuela.values().length) {
            SimpleParticleType tipo =
                    ModParticulas.de(Hechizo.Escuela.values()[e]);
            for (int i = 0; i < 2; i++) {
                // Two particles per tick, each offset by (random - 0.5) * 0.4, so within 0.2
                // blocks of the orb on each axis and raised 0.15 on y.
                this.m_9236_().m_7106_(tipo,
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.4,
                        this.m_20186_() + 0.15 + (this.f_19796_.m_188500_() - 0.5) * 0.4,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.4,
                        0.0, 0.0, 0.0);
            }
        }
    }

    public int getOrbeType() {
        return this.f_19804_.m_135370_(ORBE_TYPE);
    }

    public void setDamage(float damage) {
        this.f_19804_.m_135381_(ENTITY_DAMAGE, damage);
    }

    public float getCustomDamage() {
        return this.f_19804_.m_135370_(ENTITY_DAMAGE);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        if (!(this.m_9236_() instanceof ServerLevel server)) return;

        if (hit.m_82443_() instanceof LivingEntity target) {
            // A shield counts only when the dot product of the orb's direction and the target's
            // look vector is negative, meaning the two face each other: an orb moving +x into a
            // target looking -x gives -1 and is removed with no damage or effect.
            if (target.m_21254_()) {
                Vec3 dir = this.m_20184_().m_82541_();
                Vec3 look = target.m_20252_(1.0F);
                if (dir.m_82526_(look) < 0) {
                    this.m_146870_();
                    return;
                }
            }

            int type = getOrbeType();
            Vec3 hitPos = hit.m_82450_();
            // Only ORBE_ARENA and the types that reach default call hurtTarget. Healing,
            // levitation, summoning, lightning, explosion, cobweb and ORBE_LUZ_BLOQUE apply their
            // effect without damage. ORBE_BASICO and ORBE_BASICO_2 have no case, so they only take
            // the damage.
            switch (type) {
                case ORBE_ARENA -> {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
                    hurtTarget(target, server);
                }

                default -> {
                    hurtTarget(target, server);
                    switch (type) {
                        case ORBE_CONGELACION -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1));
                        case ORBE_FUEGO -> target.m_20254_(5);
                        case ORBE_LUZ -> target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0));
                        case ORBE_VENENO -> target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 140, 0));
                        case ORBE_VIENTO -> {
                            Vec3 knock = this.m_20184_().m_82541_();
                            // Knockback follows the orb's travel, using the negated x and z of
                            // its normalized motion, since knockback pushes away from the given direction.
                            target.m_147240_(1.2, -knock.f_82479_, -knock.f_82481_);
                        }
                        case ORBE_SOMBRAS -> {
                            target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
                            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0));
                        }
                        default -> { }
                    }
                }

                case ORBE_CURACION -> healTarget(target);
                case ORBE_LEVITACION -> target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, 0));
                // The summon appears at the target's exact position rather than on a block.
                case ORBE_INVOCACION -> summonZombie(server, target.m_20185_(), target.m_20186_(), target.m_20189_());
                case ORBE_INVOCACION_CREEPER -> summonCreeper(server, target.m_20185_(), target.m_20186_(), target.m_20189_());
                case ORBE_RAYO -> spawnLightning(server, hitPos);
                case ORBE_EXPLOSION -> explode(server, hitPos);
                // The hit point is turned into the block position that contains it, and the cobweb
                // goes there only if that spot is replaceable.
                case ORBE_TELARANA -> placeCobweb(server, BlockPos.m_274446_(hitPos));
                case ORBE_LUZ_BLOQUE -> { /* efecto al tocar bloque, no entidad */ }
            }
        }
        // Reached for non-living targets too, so the orb is removed on any entity hit.
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        if (this.m_9236_().m_5776_()) return;
        ServerLevel server = (ServerLevel) this.m_9236_();
        BlockPos pos = hitResult.m_82425_();

        // Types without a case, such as fire or poison, do nothing on a block, and the orb is
        // still removed afterwards.
        switch (getOrbeType()) {
            case ORBE_TELARANA -> placeCobweb(server, pos.m_121945_(hitResult.m_82434_()));
            case ORBE_EXPLOSION -> explode(server, hitResult.m_82450_());
            case ORBE_RAYO -> spawnLightning(server, hitResult.m_82450_());
            // Summons stand on top of the hit block, centred on it: a hit on (10,64,-3) places the
            // mob at (10.5,65,-2.5).
            case ORBE_INVOCACION -> summonZombie(server, pos.m_123341_()+0.5, pos.m_123342_()+1, pos.m_123343_()+0.5);
            case ORBE_INVOCACION_CREEPER -> summonCreeper(server, pos.m_123341_()+0.5, pos.m_123342_()+1, pos.m_123343_()+0.5);
            // Places on the neighbor in front of the hit face, as the cobweb does.
            case ORBE_LUZ_BLOQUE -> placeOrbeLuz(server, pos.m_121945_(hitResult.m_82434_()));
        }
        this.m_146870_();
    }

    private void hurtTarget(LivingEntity target, ServerLevel server) {
        // The damage source takes both the orb and its owner, so the owner may be null.
        DamageSource source = this.m_269291_().m_269104_(this, this.m_19749_());
        int type = getOrbeType();
        float damage;
        // A positive override wins. Zero or a negative value falls back to 8 for ORBE_RAYO and 4
        // for all other types.
        if (getCustomDamage() > 0) {
            damage = getCustomDamage();
        } else {
            damage = switch (type) {
                case ORBE_RAYO -> 8.0F;
                default -> 4.0F;
            };
        }
        target.m_6469_(source, damage);
    }

    private void healTarget(LivingEntity target) {
        // Two effects, both at amplifier 1, one lasting a single tick and the other 200 ticks.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1,1));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200,1));
    }

    private void placeCobweb(ServerLevel server, BlockPos pos) {
        var state = server.m_8055_(pos);
        // Only a replaceable block is overwritten, so the hit never destroys a solid block.
        if (state.m_247087_()) {
            server.m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
        }
    }

    private void placeOrbeLuz(ServerLevel server, BlockPos pos) {
        var state = server.m_8055_(pos);
        if (state.m_247087_()) {
            server.m_7731_(pos, ModBlocks.ORBE_LUZ.m_49966_(), 3);
        }
    }

    private void explode(ServerLevel server, Vec3 pos) {
        // The explosion is centred on the exact hit point with power 3, has the orb as its source,
        // and its fire flag is false.
        server.m_255391_(this, pos.f_82479_, pos.f_82480_, pos.f_82481_, 3.0F, false, Level.ExplosionInteraction.BLOCK);
    }

    private void spawnLightning(ServerLevel server, Vec3 pos) {
        // The spawn call takes a block position. The consumer records the owner on the bolt only
        // when the owner is a ServerPlayer.
        LightningBolt lightning = EntityType.f_20465_.m_262451_(
                server,                // level
                null,                  // tag (opcional, suele ir a null)
                bolt -> {              // consumer para personalizar antes de añadir
                    Entity owner = this.m_19749_();
                    if (owner instanceof ServerPlayer serverPlayer) {
                        // Esto marca que el rayo vino de este jugador
                        bolt.m_20879_(serverPlayer);
                    }
                },
                BlockPos.m_274446_(pos),       // donde spawnea (centro del golpe)
                MobSpawnType.TRIGGERED,        // tipo de spawn
                true,                          // desplazamiento en Y
                true                           // desplazamiento extra en Y
        );

        if (lightning != null) {
            // The bolt is moved back to the exact hit point, because the spawn used a
            // block-aligned position.
            lightning.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            server.m_7967_(lightning);
        }
    }

    private void summonZombie(ServerLevel server, double x, double y, double z) {
        ZombieAmigoEntity zombie = new ZombieAmigoEntity(ModEntities.ZOMBIE_AMIGO, server);
        // The owner UUID is set only when the orb's owner is a Player. Otherwise the summon is
        // created with no owner.
        if (this.m_19749_() instanceof Player jugador) {
            zombie.setDuenoUUID(jugador.m_20148_());
        }
        zombie.m_6034_(x, y, z);
        server.m_7967_(zombie);
    }

    private void summonCreeper(ServerLevel server, double x, double y, double z) {
        CreeperAmigoEntity creeper = new CreeperAmigoEntity(ModEntities.CREEPER_AMIGO, server);
        if (this.m_19749_() instanceof Player jugador) {
            creeper.setDuenoUUID(jugador.m_20148_());
        }
        creeper.m_6034_(x, y, z);
        server.m_7967_(creeper);
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    @Override
    protected ParticleOptions m_5967_() {
        // Types that share a look share a particle. Any code not listed, including ORBE_BASICO and
        // ORBE_BASICO_2, uses the default trail.
        return switch (getOrbeType()) {
            case ORBE_ARENA          -> ParticleTypes.f_123796_;
            case ORBE_CONGELACION    -> ParticleTypes.f_175821_;
            case ORBE_CURACION       -> ParticleTypes.f_123748_;
            case ORBE_FUEGO          -> ParticleTypes.f_175834_;
            case ORBE_INVOCACION, ORBE_INVOCACION_CREEPER -> ParticleTypes.f_123746_;
            case ORBE_LUZ, ORBE_LUZ_BLOQUE -> ParticleTypes.f_123810_;
            case ORBE_RAYO           -> ParticleTypes.f_175830_;
            case ORBE_TELARANA       -> ParticleTypes.f_123790_;
            case ORBE_VENENO         -> ParticleTypes.f_123749_;
            case ORBE_VIENTO         -> ParticleTypes.f_123759_;
            case ORBE_EXPLOSION      -> ParticleTypes.f_123755_;
            case ORBE_LEVITACION     -> ParticleTypes.f_123795_;
            case ORBE_SOMBRAS        -> ParticleTypes.f_123760_;
            default                  -> ParticleTypes.f_123809_;
        };
    }
}
