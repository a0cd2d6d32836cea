package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El grimorio en Forge: el nivel llega al cliente por la red del mod. */
class GrimorioTest extends GrimorioCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }
}
