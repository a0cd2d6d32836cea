/*
 * Runs the AlquimiaCasos tests after starting a Forge server with the flag set to true.
 */
package com.JaldeTro.alquimia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

class AlquimiaForgeTest extends AlquimiaCasos {
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }
}
