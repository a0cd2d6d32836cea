/*
 * Runs the shared wood tests of MaderaCasos on a Fabric server.
 */
package com.JaldeTro.bloques;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

class MaderaFabricTest extends MaderaCasos {
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", false);
    }
}
