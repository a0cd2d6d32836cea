/*
 * Reruns every ClienteCasos test with the server started with true as its second argument.
 */
package com.JaldeTro.cliente;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El cliente de Fabric. */
class ClienteFabricTest extends ClienteCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", true);
    }
}
