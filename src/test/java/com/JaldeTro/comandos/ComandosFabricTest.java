/*
 * Checks on Fabric that the mod's commands are registered. spawn_trotuman 3 must return 1, send
 * exactly one confirmation line and leave a Trotuman with variant 3 in the level.
 */
package com.JaldeTro.comandos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.TrotumanEntity;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** En Fabric los comandos del mod llegan al servidor desde la entrada del cargador. */
class ComandosFabricTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", false);
    }

    @Test
    void losComandosDelModSeRegistranYCorren() {
        assertEquals(1, Arranque.comando("spawn_trotuman 3"));
        assertEquals(List.of("✔ Trotuman variante 3 invocado"), Arranque.mensajes());
        // orElseThrow fails the test if the command reports success but no Trotuman is in the
        // level.
        TrotumanEntity trotuman = (TrotumanEntity) Arranque.nivel().entities().stream()
                .filter(e -> e instanceof TrotumanEntity).findFirst().orElseThrow();
        assertEquals(3, trotuman.getVariant());
    }
}
