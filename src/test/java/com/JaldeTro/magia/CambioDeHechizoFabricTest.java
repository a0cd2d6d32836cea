package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import org.junit.jupiter.api.BeforeAll;

/** Las teclas N y B mandan el paquete de cambio de hechizo por la red de Fabric, y la rueda en su cliente. */
class CambioDeHechizoFabricTest extends CambioDeHechizoCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", true);
    }
}
