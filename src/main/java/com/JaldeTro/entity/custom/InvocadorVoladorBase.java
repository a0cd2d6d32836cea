/*
 * An abstract flying boss that shoots orbs and, from time to time, summons reinforcements of a
 * type chosen by the subclass. All action runs in aiStep on the server: outside a cast it counts
 * down the shot and summon timers, and inside a cast it controls its own movement until castTimer
 * runs out. Shots and rituals share the CASTING flag, castTimer and castStartY, and castIsRitual
 * tells them apart. A boss bar follows health, is shown only while there is a target, and lists
 * players as they start and stop tracking the mob. Subclasses supply getTipoInvocacion and may
 * change the bar color.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.projectile.OrbeProyectilEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Base de los invocadores voladores: vuelan, disparan orbes y cada cierto tiempo invocan
// refuerzos que van a por el objetivo, aplicando lentitud a los jugadores cercanos.
public abstract class InvocadorVoladorBase extends AnimationMobEntity {

    /**
     * A synced casting flag, so clients can run invocacionAnimationState for both kinds of cast.
     */
    private static final EntityDataAccessor<Boolean> CASTING =
            SynchedEntityData.m_135353_(InvocadorVoladorBase.class, EntityDataSerializers.f_135035_);

    protected static final int INVOCACION_COOLDOWN = 900;    // ticks entre invocaciones de refuerzos
    protected static final int CAST_DURATION = 30;           // ticks quieto previos al lanzamiento (windup)
    protected static final int MAX_INVOCADOS_CERCA = 6;      // tope de refuerzos invocados activos cerca
    protected static final double RADIO_LENTITUD = 32.0;     // alcance de la lentitud al invocar
    protected static final int LENTITUD_DURACION = 1200;     // 1 minuto

    private static final double DISPARO_ALCANCE_SQR = 400.0; // dispara hasta 20 bloques
    private static final float DISPARO_DANO = 4.0F;
    private static final int DISPARO_COOLDOWN = 150;         // ticks entre disparos

    /**
     * Created once in the constructor; aiStep updates its progress and visibility, and the
     * tracking callbacks add and remove players.
     */
    private final ServerBossEvent bossEvent;

    /**
     * This starts at 200, so the first ritual needs at least 200 non-casting ticks. It keeps
     * counting below zero with no target and then fires as soon as a target appears.
     */
    private int invocacionCooldown = 200;
    /**
     * castTimer counts down once per casting tick; castStartY is the height the ritual climbs
     * from.
     */
    private int castTimer;
    private double castStartY;

    // Modo del lanzamiento en curso: ataque de invocacion (ritual) o proyectil (cualquier altura).
    private boolean castIsRitual;

    /**
     * With 80, the first shot can be set up after 80 idle ticks; later shots wait
     * DISPARO_COOLDOWN.
     */
    private int disparoCooldown = 80;

    private static final int DISPARO_WINDUP = 15;            // windup corto: dispara seguido

    public final net.minecraft.world.entity.AnimationState invocacionAnimationState = new net.minecraft.world.entity.AnimationState();

    protected InvocadorVoladorBase(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        // The flying move control, with no gravity and a max turn of 20, is paired with the flying
        // navigation from createNavigation.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        // Persistence is required so the boss is not removed like an ordinary monster.
        this.m_21530_();
        this.bossEvent = new ServerBossEvent(this.m_5446_(), getBossBarColor(), BossEvent.BossBarOverlay.NOTCHED_10);
        // The bar starts hidden; aiStep shows it only while a target exists.
        this.bossEvent.m_8321_(false);
    }

    // Color de la barra de jefe; cada tipo puede cambiarlo.
    protected BossEvent.BossBarColor getBossBarColor() {
        // Purple unless a subclass overrides this; it is read once, when the bar is built in the
        // constructor.
        return BossEvent.BossBarColor.PURPLE;
    }

    /**
     * Every reinforcement from invocar is created from this type, and only monsters of this type
     * count toward the nearby cap.
     */
    protected abstract EntityType<? extends Monster> getTipoInvocacion();

    public boolean isCasting() {
        return this.f_19804_.m_135370_(CASTING);
    }

    private void setCasting(boolean casting) {
        this.f_19804_.m_135381_(CASTING, casting);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registered false, so no new entity starts in a cast.
        this.f_19804_.m_135372_(CASTING, false);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee at 1.5 times speed comes before wandering, and the true flag keeps the chase going
        // when the target is out of sight.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.5, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomFlyingGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        return navigation;
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    // No desaparece por distancia ni por despawn
    @Override
    public boolean m_6785_(double distanceSquared) {
        return false;
    }

    @Override
    public void m_6043_() {
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Players join the bar as they start tracking this entity and leave it in the next method,
        // so only nearby players can ever see it.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_6593_(Component name) {
        super.m_6593_(name);
        // The bar title is refreshed so a renamed boss shows its new name.
        this.bossEvent.m_6456_(this.m_5446_());
    }

    @Override
    protected void updateAnimationStates() {
        super.updateAnimationStates();
        if (this.isCasting()) {
            // The invocation animation runs during both ritual and shot casts, since both set the
            // same flag.
            this.invocacionAnimationState.m_216982_(this.f_19797_);
        } else {
            this.invocacionAnimationState.m_216973_();
        }
    }

    @Override
    public void m_8107_() {
        // The base AI step runs first, so the velocity set below replaces what that step produced
        // for the next move.
        super.m_8107_();
        this.f_19789_ = 0.0f;
        // Progress is current health over max health, so 30 out of 60 fills half the bar.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // la barra solo se ve mientras tiene objetivo
        this.bossEvent.m_8321_(this.m_5448_() != null);

        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            if (this.isCasting()) {
                // lanzamiento ritual: sube poco a poco hasta 3 bloques sobre castStartY
                if (castIsRitual) {
                    // The climb speed is 0.08 per block still left, clamped to between -0.05 and
                    // 0.08. At the start, 3 blocks gives 0.24, clamped to 0.08; half a block short
                    // gives 0.04; above the mark it sinks at up to 0.05.
                    double dy = Math.max(-0.05, Math.min(0.08, (castStartY + 3.0 - this.m_20186_()) * 0.08));
                    Vec3 vel = this.m_20184_();
                    // Horizontal speed falls by 30% each tick, so the boss almost stops while it
                    // rises.
                    this.m_20334_(vel.f_82479_ * 0.7, dy, vel.f_82481_ * 0.7);
                } else {
                    // lanzamiento de proyectil: se frena suavemente (hover) mientras carga y apunta
                    Vec3 vel = this.m_20184_();
                    // Vertical speed is zeroed and horizontal speed halved each tick, holding
                    // height while it aims.
                    this.m_20334_(vel.f_82479_ * 0.5, 0.0, vel.f_82481_ * 0.5);
                }
                // Navigation is stopped every casting tick so the movement goals can't drag the
                // boss away mid-cast.
                this.m_21573_().m_26573_();
                if (--this.castTimer <= 0) {
                    // The flag is cleared before acting, so the next tick goes back to the idle
                    // branch whatever the cast did.
                    this.setCasting(false);
                    LivingEntity target = this.m_5448_();
                    if (castIsRitual) {
                        // The summon cooldown restarts even when the target has died or is gone
                        // and nothing is summoned.
                        this.invocacionCooldown = INVOCACION_COOLDOWN;
                        if (target != null && target.m_6084_()) {
                            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                            invocar(serverLevel, target);
                            // The burst of 20 particles at mid-height appears only when a summon
                            // actually ran.
                            serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2, this.m_20189_(),
                                    20, this.m_20205_() / 2, 0.5, this.m_20205_() / 2, 0.02);
                        }
                    } else {
                        // disparo directo si el objetivo sigue vivo y a la vista; si no, el casteo se cancela.
                        if (target != null && target.m_6084_() && this.m_21574_().m_148306_(target)) {
                            // The shot cooldown was already charged when this cast began, so a
                            // cancelled shot still costs the full wait.
                            lanzarOrbeDanino(target);
                        }
                    }
                }
            } else {
                // fuera de un lanzamiento: intenta disparar y cuenta hacia la siguiente invocacion
                dispararOrbeSiPuede();
                // The summon check runs after the shot check on the same tick. If both trigger
                // together, the ritual settings overwrite the shot windup and the shot cooldown is
                // still spent.
                if (--this.invocacionCooldown <= 0 && this.m_5448_() != null) {
                    iniciarInvocacion();
                }
            }
        }
    }

    // Ataque de invocacion (ritual): windup + sube a altura fija y lanza los refuerzos
    private void iniciarInvocacion() {
        // Height is recorded before casting starts so the climb in aiStep aims for 3 blocks above
        // this point.
        this.castIsRitual = true;
        this.castStartY = this.m_20186_();
        this.castTimer = CAST_DURATION;
        this.setCasting(true);
        this.m_21573_().m_26573_();
        this.m_5496_(SoundEvents.f_11862_, 1.0f, 1.0f);
    }

    private void dispararOrbeSiPuede() {
        // The cooldown only counts down while above zero; once at zero the range and sight test
        // runs every idle tick until a shot starts.
        if (this.disparoCooldown > 0) {
            this.disparoCooldown--;
            return;
        }
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) return;

        // solo dispara dentro del alcance y con linea de vision
        if (this.m_20280_(target) < DISPARO_ALCANCE_SQR && this.m_21574_().m_148306_(target)) {
            this.disparoCooldown = DISPARO_COOLDOWN;
            this.castIsRitual = false;
            this.castStartY = this.m_20186_();
            this.castTimer = DISPARO_WINDUP;
            this.setCasting(true);
            this.m_21573_().m_26573_();
        }
    }

    private void lanzarOrbeDanino(LivingEntity target) {
        if (this.m_9236_().m_5776_()) return;
        double dx = target.m_20185_() - this.m_20185_();
        // The aim runs from 70% of this mob's height to the target's mid-height, the same height
        // where the orb is placed below.
        double dy = target.m_20227_(0.5) - (this.m_20186_() + this.m_20206_() * 0.7);
        double dz = target.m_20189_() - this.m_20189_();
        OrbeProyectilEntity orbe = new OrbeProyectilEntity(this.m_9236_(), this, dx, dy, dz, 1);
        orbe.setDamage(DISPARO_DANO);
        orbe.m_6034_(this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7, this.m_20189_());
        // The orb is launched along the aim vector at speed 1.2 with an inaccuracy of 4.0, after
        // its start position has been set.
        orbe.m_6686_(dx, dy, dz, 1.2f, 4.0f);
        this.m_9236_().m_7967_(orbe);
    }

    protected void invocar(ServerLevel serverLevel, LivingEntity objetivo) {
        EntityType<? extends Monster> tipo = getTipoInvocacion();

        // tope de invocados activos cerca
        int cerca = serverLevel.m_6443_(Monster.class, this.m_20191_().m_82400_(24.0),
                m -> m.m_6084_() && m.m_6095_() == tipo).size();
        // When the cap is already reached, this return also skips the slowness below.
        if (cerca >= MAX_INVOCADOS_CERCA) return;

        // The count is 2 or 3. The loop also stops at the cap: with 5 nearby and 3 rolled, only
        // one reinforcement appears.
        int cantidad = 2 + this.f_19796_.m_188503_(2);
        for (int i = 0; i < cantidad && cerca < MAX_INVOCADOS_CERCA; i++, cerca++) {
            Monster invocado = tipo.m_20615_(serverLevel);
            // A null creation still uses up one of the rolled count and one slot of the cap,
            // because the loop increments run on continue.
            if (invocado == null) continue;
            double angulo = this.f_19796_.m_188500_() * Math.PI * 2;
            // Each reinforcement appears on a ring 2 to 4 blocks out at a random angle, at this
            // mob's own height.
            double distancia = 2.0 + this.f_19796_.m_188500_() * 2.0;
            double x = this.m_20185_() + Math.cos(angulo) * distancia;
            double z = this.m_20189_() + Math.sin(angulo) * distancia;
            invocado.m_6021_(x, this.m_20186_(), z);
            invocado.m_6710_(objetivo); // los refuerzos van directos al objetivo
            serverLevel.m_7967_(invocado);
        }

        // lentitud a los jugadores cercanos
        for (Player jugador : serverLevel.m_6907_()) {
            // The distance is compared squared, so players up to 32 blocks away get level II
            // slowness (amplifier 1) for 1200 ticks, with this mob as its source.
            if (jugador.m_6084_() && jugador.m_20280_(this) <= RADIO_LENTITUD * RADIO_LENTITUD) {
                jugador.m_147207_(new MobEffectInstance(MobEffects.f_19597_, LENTITUD_DURACION, 1), this);
            }
        }
    }
}
