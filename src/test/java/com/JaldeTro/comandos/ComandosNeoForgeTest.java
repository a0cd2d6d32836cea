/*
 * Checks on NeoForge that the mod's commands are registered and run. spawn_trotuman is checked as
 * in the Fabric class. mobcap with a category lists a count for each type in that category, or
 * returns 0 with the valid names when the category is unknown.
 */
package com.JaldeTro.comandos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.TrotumanEntity;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;

/** En NeoForge los comandos del mod llegan al servidor desde la entrada del cargador. */
class ComandosNeoForgeTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("neoforge", false);
    }

    @Test
    void losComandosDelModSeRegistranYCorren() {
        assertEquals(1, Arranque.comando("spawn_trotuman 3"));
        assertEquals(List.of("✔ Trotuman variante 3 invocado"), Arranque.mensajes());
        TrotumanEntity trotuman = (TrotumanEntity) Arranque.nivel().entities().stream()
                .filter(e -> e instanceof TrotumanEntity).findFirst().orElseThrow();
        assertEquals(3, trotuman.getVariant());
    }

    @Test
    void mobcapDeUnaCategoriaDesglosaSusTiposYRechazaLasQueNoExisten() {
        Arranque.aparecer(EntityType.f_20501_, 5, 64, 5);
        Arranque.aparecer(EntityType.f_20501_, 6, 64, 5);
        Arranque.aparecer(ModEntities.ZAPPALLO_ASESINO, 7, 64, 5);
        Arranque.aparecer(ModEntities.TROTUMAN, 2, 64, 2);
        // Two zombies and one zapallo make the header total 3. The Trotuman spawned beside them
        // does not show up in the monster breakdown.
        assertEquals(1, Arranque.comando("mobcap monster"));
        assertEquals(List.of("=== MONSTER [3] en minecraft:overworld ===", "  minecraft:zombie: 2",
                "  trotumanmod:zapallo_asessino: 1"), Arranque.mensajes());
        // An unknown category returns 0 and sends only the usage line.
        assertEquals(0, Arranque.comando("mobcap nada"));
        assertEquals(List.of("Categoría inválida. Usa: MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, AXOLOTLS, "
                + "UNDERGROUND_WATER_CREATURE, MISC"), Arranque.mensajes());
    }
}
