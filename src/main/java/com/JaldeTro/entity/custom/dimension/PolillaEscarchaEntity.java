package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.custom.AnimatedMob;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** Polilla Escarcha: criatura ambiental inofensiva que revolotea hacia
 * puntos cercanos elegidos al azar. */
public class PolillaEscarchaEntity extends AmbientCreature implements AnimatedMob {

    /**
     * These four states are only handed out through the AnimatedMob getters; nothing in this class
     * starts or stops them.
     */
    private final AnimationState quieto = new AnimationState();
    private final AnimationState anda = new AnimationState();
    private final AnimationState ataca = new AnimationState();
    private final AnimationState alerta = new AnimationState();

    /** Punto hacia el que revolotea. */
    @Nullable
    private BlockPos destino;

    public PolillaEscarchaEntity(EntityType<? extends AmbientCreature> type, Level level) {
        super(type, level);
    }

    /**
     * Runs every tick, after the inherited movement. Vertical speed keeps 60% each tick, so an
     * upward 0.4 falls to 0.24, then 0.144.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Frena la velocidad vertical para que el vuelo sea suave
        Vec3 v = this.m_20184_();
        this.m_20256_(v.m_82542_(1.0, 0.6, 1.0));
    }

    /**
     * The cast makes this a server-only step; all steering and destination choice happen here.
     */
    @Override
    protected void m_8024_() {
        ServerLevel sl = (ServerLevel) this.m_9236_();
        super.m_8024_();
        // Si el destino ya no está libre, se descarta. Y elige uno nuevo cada
        // cierto tiempo para que no vuelen como moscas a un palo fijo.
        if (destino != null
                && (!sl.m_46859_(destino)
                    // Si el punto queda en el fondo del mundo, también se
                    // descarta.
                    || destino.m_123342_() <= sl.m_141937_())) {
            destino = null;
        }
        // A new destination is picked when there is none, on a 1-in-40 roll each tick, or once
        // within 1.5 blocks of the current one. After this line destino is never null.
        if (destino == null || this.f_19796_.m_188503_(40) == 0
                || destino.m_203195_(this.m_20182_(), 1.5)) {
            destino = nuevoDestino(sl);
        }
        // Offsets aim at the block centre horizontally and 0.3 above its base.
        double dx = destino.m_123341_() + 0.5 - this.m_20185_();
        double dy = destino.m_123342_() + 0.3 - this.m_20186_();
        double dz = destino.m_123343_() + 0.5 - this.m_20189_();
        Vec3 mv = this.m_20184_();
        double vel = 0.08;
        // Each axis moves 8% of the way toward a target speed that depends only on direction: 0.25
        // horizontally and 0.4 vertically. Example: at rest with dx > 0, x gains (0.25 - 0) * 0.08
        // = 0.02.
        Vec3 nuevo = mv.m_82520_(
            (Math.signum(dx) * 0.25 - mv.f_82479_) * vel,
            (Math.signum(dy) * 0.4 - mv.f_82480_) * vel,
            (Math.signum(dz) * 0.25 - mv.f_82481_) * vel
        );
        this.m_20256_(nuevo);
        // atan2(z, x) in radians times 180/π gives degrees; subtracting 90 turns that into the
        // entity's yaw convention.
        float yaw = (float) (Mth.m_14136_(nuevo.f_82481_, nuevo.f_82479_) * 57.2957763671875) - 90f;
        this.f_20902_ = 0.3f;
        // Turns 30% of the wrapped angle gap per tick. Wrapping keeps the turn on the short side,
        // so a 350° gap becomes -10°.
        this.m_146922_(this.m_146908_() + Mth.m_14177_(yaw - this.m_146908_()) * 0.3f);
    }

    /**
     * Returns a non-null position, but not necessarily a free one when the fallback is used.
     */
    private BlockPos nuevoDestino(ServerLevel sl) {
        // Intentamos primero un punto libre sobre un bloque de la etiqueta;
        // si no hay ninguno, un punto al azar sirve.
        BlockPos origen = this.m_20183_();
        // Six tries at x and z offsets of -5..5 and y offsets of -2..2 around the current block.
        for (int i = 0; i < 6; i++) {
            BlockPos p = origen.m_7918_(
                this.f_19796_.m_188503_(11) - 5,
                this.f_19796_.m_188503_(5) - 2,
                this.f_19796_.m_188503_(11) - 5
            );
            // Vale si el bloque de debajo tiene la etiqueta y el punto está
            // libre.
            if (sl.m_8055_(p.m_7495_()).m_204336_(BlockTags.f_13041_)
                    && sl.m_46859_(p)) {
                return p;
            }
        }
        // Sin candidato: punto al azar cerca.
        BlockPos p = origen.m_7918_(
            this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7),
            this.f_19796_.m_188503_(5) - 2,
            this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7)
        );
        // Si queda más de 5 bloques por encima del suelo, baja a 2 sobre él.
        int y = sl.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            p.m_123341_(), p.m_123343_());
        // Example: with a heightmap surface at 64, a candidate at y 70 is more than 5 above it and
        // moves to 66. A candidate at 69 stays where it is.
        if (p.m_123342_() > y + 5) p = new BlockPos(p.m_123341_(), y + 2, p.m_123343_());
        return p;
    }

    /**
     * Never pushable, so collisions don't shove it off its course.
     */
    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {
        // No la empujan otras entidades.
    }

    @Override
    protected void m_6138_() {
        // No empuja a otras entidades al revolotear entre ellas.
    }

    @Override
    protected void m_7840_(double yMovimiento, boolean onGround, BlockState state, BlockPos pos) {
        // No sufre daño al caer.
    }

    /**
     * True on one tick in eight.
     */
    @Override
    public boolean m_142039_() {
        return this.f_19797_ % 8 == 0;
    }

    @Override
    protected Entity.MovementEmission m_142319_() {
        // Sólo emite eventos de juego, no sonidos de pasos.
        return Entity.MovementEmission.EVENTS;
    }

    /**
     * Plays its sounds at a tenth of full volume.
     */
    @Override
    protected float m_6121_() {
        return 0.1f;
    }

    /**
     * Only maximum health changes: 3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D);
    }

    @Override
    public AnimationState idleAnimationState() { return quieto; }

    @Override
    public AnimationState walkAnimationState() { return anda; }

    @Override
    public AnimationState attackAnimationState() { return ataca; }

    @Override
    public AnimationState alertaAnimationState() { return alerta; }
}
