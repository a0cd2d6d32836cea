package com.JaldeTro.entity.ia;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ReturnToHomeGoal extends Goal {

    private final PathfinderMob mob;
    private final IHomeEntity character;
    private final double speedModifier;

    private int tryTicks = 0;

    // Tipo genérico: PathfinderMob & IHomeEntity
    public <T extends PathfinderMob & IHomeEntity> ReturnToHomeGoal(T character, double speedModifier) {
        this.mob = character;
        this.character = character; // 'character' implementa IHomeEntity
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    private BlockPos getTargetHome() {
        // 'character' es una referencia a IHomeEntity
        return character.getHomePos();
    }

    @Override
    public boolean m_8036_() {
        if (!character.hasHome()) return false;
        BlockPos targetPos = getTargetHome();
        double distance = mob.m_20183_().m_123331_(targetPos);
        // Deja de usarse solo si está cerca de casa
        return distance > character.getMaxDistanceFromHome() * character.getMaxDistanceFromHome();
    }

    @Override
    public void m_8056_() {
        tryTicks = 0;
        BlockPos target = getTargetHome();
        // Aims at the block centre, +0.5 on X and Z.
        mob.m_21573_().m_26519_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, speedModifier);
    }

    @Override
    public boolean m_8045_() {
        if (!character.hasHome()) return false;
        BlockPos targetPos = getTargetHome();
        double distance = mob.m_20183_().m_123331_(targetPos);
        
        // 1. Termina si regresó a casa
        if (distance <= 4) return false; 
        
        // 2. Límite del tiempo de intento: si lleva 30 segundos (600 ticks) y no lo logra, se rinde.
        if (tryTicks >= 600) return false; 
        
        return true;
    }

    @Override
    public void m_8037_() {
        // One counter drives both the 20-tick re-navigation below and the 600-tick give-up in
        // m_8045_.
        tryTicks++;
        BlockPos targetPos = getTargetHome();
        
        // Intentar re-navegar periódicamente
        if (tryTicks % 20 == 0) {
            mob.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), speedModifier);
        }
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
        tryTicks = 0;
    }
}
