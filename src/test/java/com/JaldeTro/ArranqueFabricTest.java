/*
 * Runs the inherited ArranqueCasos tests after starting a Fabric server once.
 */
package com.JaldeTro;

import org.junit.jupiter.api.BeforeAll;

/** La entrada de Fabric. */
class ArranqueFabricTest extends ArranqueCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", false);
    }
}
