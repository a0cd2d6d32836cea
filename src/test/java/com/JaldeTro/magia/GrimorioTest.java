/*
 * Runs the inherited GrimorioCasos cases after starting the Forge server with true.
 */
package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El grimorio en Forge. */
class GrimorioTest extends GrimorioCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }
}
