/*
 * Runs the inherited client cases against the NeoForge loader, started once before them all.
 */
package com.JaldeTro.cliente;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El cliente de NeoForge. */
class ClienteNeoForgeTest extends ClienteCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("neoforge", true);
    }
}
