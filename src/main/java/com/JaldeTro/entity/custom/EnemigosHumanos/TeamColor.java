/*
 * Defines six constants; their declaration order sets each ordinal value.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos;

public enum TeamColor {
    AZUL,
    MORADO,
    NARANJA,
    VERDE,
    CLASICO,
    NINGUNO,
}
