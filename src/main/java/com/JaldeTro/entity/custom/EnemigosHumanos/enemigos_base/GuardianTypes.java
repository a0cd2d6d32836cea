package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

/**
 * Set by each base class constructor and read through getGuardianType.
 */
public enum GuardianTypes {
    MELEE, // Enemigos cuerpo a cuerpo
    RANGED // Enemigos a distancia
}
