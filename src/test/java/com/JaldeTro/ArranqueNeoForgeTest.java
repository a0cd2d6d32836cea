/*
 * Runs the inherited ArranqueCasos tests after starting a NeoForge server once.
 */
package com.JaldeTro;

import org.junit.jupiter.api.BeforeAll;

/** La entrada de NeoForge. */
class ArranqueNeoForgeTest extends ArranqueCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("neoforge", false);
    }
}
