/*
 * Defines the three Templario variants DEBIL, NORMAL and FUERTE, in that order.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

public enum TemplarioVariant {
        DEBIL,
        NORMAL,
        FUERTE
    }
