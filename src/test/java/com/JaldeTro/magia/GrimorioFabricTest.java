package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** El grimorio en Fabric: el nivel llega al cliente por el adjunto sincronizado. */
class GrimorioFabricTest extends GrimorioCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", true);
    }
}
