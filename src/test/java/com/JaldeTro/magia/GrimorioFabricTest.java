/*
 * Runs every case from GrimorioCasos on a server started for the fabric loader before any case
 * runs.
 */
package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El grimorio en Fabric. */
class GrimorioFabricTest extends GrimorioCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", true);
    }
}
