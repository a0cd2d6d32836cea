package com.JaldeTro.entity.ia;

import net.minecraft.core.BlockPos;

/**
 * Implemented by mobs that ReturnToHomeGoal keeps near home. getHomePos is read only after
 * hasHome() returns true.
 */
public interface IHomeEntity {
    boolean hasHome();               // ¿Tiene casa guardada?
    BlockPos getHomePos();           // Casa guardada
    int getMaxDistanceFromHome();    // Distancia maxima de la casa en bloques
}
