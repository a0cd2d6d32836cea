/*
 * Runs the inherited biome checks against a server booted for NeoForge.
 */
package com.JaldeTro.mundo;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

class BiomasNeoForgeTest extends BiomasCasos {
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("neoforge", false);
    }
}
