/*
 * Runs the shared RomperCasos breaking tests on a Forge server.
 */
package com.JaldeTro.bloques;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

class RomperForgeTest extends RomperCasos {
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }
}
