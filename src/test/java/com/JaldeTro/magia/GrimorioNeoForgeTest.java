/*
 * Runs every case from GrimorioCasos on a server started for the neoforge loader before any case
 * runs.
 */
package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El grimorio en NeoForge. */
class GrimorioNeoForgeTest extends GrimorioCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("neoforge", true);
    }
}
