package com.JaldeTro.entity.ia;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.BrujaBase;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Casts in three timed phases: aim, cast once, recover. From m_8056_ the cast lands on the 16th
 * tick and the goal ends on the 36th: 15 aiming ticks, 1 cast tick, then 20 recovery ticks.
 */
public class BrujaMagicAttackGoal extends Goal {

    private final BrujaBase entity;
    private LivingEntity target;
    private int attackPhase = 0; // 0: no atacar, 1: preparación, 2: lanzamiento, 3: recuperación
    private int phaseTicks = 0;
    
    // Configuración de fases
    private static final int PREPARATION_TIME = 15;  // Tiempo para apuntar
    private static final int RECOVERY_TIME = 20;     // Tiempo de recuperación tras lanzar
    
    private boolean pendingSummon = false;

    public BrujaMagicAttackGoal(BrujaBase entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.target = entity.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        
        // Solo puede usar si no está en otra fase de ataque
        if (attackPhase != 0) return false;
        
        // Verificar cooldowns
        return entity.magicCooldownTimer <= 0 || 
               (entity.summonCooldownTimer <= 0 && entity.summonCount < 4);
    }

    @Override
    public boolean m_8045_() {
        // Ends once attackPhase is back to 0, which m_8041_ does at the end of recovery, or when
        // the target is lost or fails m_6084_.
        return attackPhase > 0 && target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        attackPhase = 1;
        phaseTicks = 0;
        // The summon-or-magic choice is fixed here, before aiming. A summon is chosen only when
        // summonCooldownTimer is exactly 0 and summonCount is under 4. Otherwise the magic attack
        // is cast, including when only magicCooldownTimer has run out.
        pendingSummon = entity.summonCooldownTimer == 0 && entity.summonCount < 4;
        entity.m_21573_().m_26573_(); // Detener movimiento
    }

    @Override
    public void m_8041_() {
        attackPhase = 0;
        phaseTicks = 0;
        target = null;
        pendingSummon = false;
    }

    @Override
    public void m_8037_() {
        if (target == null) {
            m_8041_();
            return;
        }

        // =========================================================================
        // ⚠️ ROTACIÓN MANUAL SIMULTÁNEA ⚠️
        // =========================================================================
        
        double dx = target.m_20185_() - entity.m_20185_();
        // Usa el centro de los ojos del jugador como objetivo para la Y
        double dy = (target.m_20186_() + target.m_20192_()) - (entity.m_20186_() + entity.m_20192_());
        double dz = target.m_20189_() - entity.m_20189_();
        double distXZ = Math.sqrt(dx * dx + dz * dz);

        // Calcular Yaw (Y) y Pitch (X)
        // El Yaw se corrige con -90f para que coincida con Minecraft
        float yaw = (float)(Math.atan2(dz, dx) * (180 / Math.PI)) - 90.0f; 
        float pitch = (float)-(Math.atan2(dy, distXZ) * (180 / Math.PI));

        // 1. Aplicar rotación al cuerpo (Directamente, sin suavizado.)
        entity.m_146922_(yaw);
        entity.m_146926_(pitch);

        // 2. Sincronizar Rotaciones Anteriores (CRÍTICO para el renderizado)
        entity.f_19859_ = yaw;
        entity.f_19860_ = pitch;
        
        // 3. Sincronizar Rotación de Cabeza y Cuerpo
        entity.f_20885_ = yaw;
        entity.f_20886_ = yaw;
        
        // 4. Detener movimiento (Esto debe estar ANTES de la lógica de estados)
        entity.m_21573_().m_26573_(); 
        entity.m_20256_(Vec3.f_82478_);
        
        // =========================================================================

        phaseTicks++;

        switch (attackPhase) {
            case 1: // PREPARACIÓN - Apuntar
                if (phaseTicks >= PREPARATION_TIME) {
                    attackPhase = 2;
                    phaseTicks = 0;
                }
                break;

            case 2: // LANZAMIENTO
                // phaseTicks is set to 0 on entering phase 2 and incremented before the switch, so
                // it is always 1 here. The move to phase 3 below keeps this to a single cast.
                if (phaseTicks == 1) { // Solo lanza una vez
                    if (pendingSummon) {
                        entity.performSummon(target);
                        entity.summonCooldownTimer = 1200;
                    } else {
                        entity.performMagicAttack(target);
                    }
                    
                    // Set after either action. m_8036_ then stays false until this runs down,
                    // unless a summon is also ready.
                    entity.magicCooldownTimer = 25; // Tiempo base antes de otro intento
                }
                attackPhase = 3;
                phaseTicks = 0;
                break;

            case 3: // RECUPERACIÓN
                // Calling m_8041_ sets attackPhase to 0, so m_8045_ returns false and the goal
                // stops.
                if (phaseTicks >= RECOVERY_TIME) {
                    // Salir del goal
                    m_8041_();
                }
                break;
        }
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
