/*
 * Drives the mod's server commands on Forge through Arranque.comando and checks the return value
 * (1 on success, 0 on failure), the exact chat lines, and the entities, map data or blocks left
 * behind. Before each test, limpiar removes every non-player entity, moves the player back to the
 * origin and drains pending messages, so message lists and vivos start empty. comoInvitado
 * connects a second player who is not an operator to test permission checks, and returns what that
 * player was told.
 */
package com.JaldeTro.comandos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.data.UsedMapData;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.EnanoEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.custom.TrotumanEntity;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/** Los comandos del mod, escritos por el jugador en la consola del inicio (Forge). */
class ComandosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /** Cada prueba empieza sin bichos y sin mensajes pendientes. */
    @BeforeEach
    void limpiar() {
        // Iterates a copy, so removing entities does not change the collection being walked.
        for (Entity e : List.copyOf(Arranque.nivel().entities())) if (!(e instanceof ServerPlayer)) e.m_146870_();
        // From (0.5, 64, 0.5), commands that spawn at the player put entities at block (0, 64, 0),
        // as the spawn tests assert.
        Arranque.jugador().m_6027_(0.5, 64, 0.5);
        // The result is dropped; the call only consumes messages left over from earlier tests.
        Arranque.mensajes();
    }

    private static <T extends Entity> List<T> vivos(Class<T> clase) {
        // Only live entities count, so ones already removed are left out.
        return Arranque.nivel().entities().stream().filter(clase::isInstance).filter(Entity::m_6084_).map(clase::cast).toList();
    }

    /** Un comando de un jugador recién llegado, que no es operador; lo que se le dice. */
    private static List<String> comoInvitado(String linea) {
        // Relies on each servidor call returning the Forge server already running from arrancar.
        // The guest is disconnected before its messages are read, and its messages field still
        // holds them.
        ServerPlayer invitado = Arranque.servidor("forge", false).connect("Invitado");
        Arranque.servidor("forge", false).m_129892_().m_230957_(invitado.m_20203_(), linea);
        Arranque.servidor("forge", false).disconnect(invitado);
        return invitado.messages.stream().map(Component::getString).toList();
    }

    @Test
    void invocaUnGuardianConLaVarianteQueElAzarNoDa() {
        // Variant 2 is the highest this guardian accepts, according to the rejection message in
        // the next test.
        assertEquals(1, Arranque.comando("spawn_guardian_variant templario_azul_espada 2"));
        GuardianEntity guardian = vivos(GuardianEntity.class).get(0);
        assertEquals(ModEntities.TEMPLARIO_AZUL_ESPADA, guardian.m_6095_());
        assertEquals(2, guardian.getVariant());
        assertEquals(new BlockPos(0, 64, 0), guardian.m_20183_());
        assertEquals(List.of("✔ Guardian templario_azul_espada variante 2 invocado"), Arranque.mensajes());
    }

    @Test
    void rechazaLoQueNoEsUnGuardianOLaVarianteQueNoTiene() {
        assertEquals(0, Arranque.comando("spawn_guardian_variant nada 0"));
        assertEquals(0, Arranque.comando("spawn_guardian_variant trotuman 0"));
        // Three failures in order: an unknown id, a registered entity that is not a Guardian, and
        // variant 3 above the maximum of 2. Each returns 0 and none spawns anything.
        assertEquals(0, Arranque.comando("spawn_guardian_variant templario_azul_espada 3"));
        assertEquals(List.of("❌ Entidad no registrada: nada", "❌ Esta entidad no es un Guardian",
                "⚠ Variante inválida (3). Máx: 2"), Arranque.mensajes());
        assertTrue(vivos(Entity.class).stream().allMatch(e -> e instanceof ServerPlayer));
    }

    @Test
    void invocaTrotumanYEnanoConSuVariante() {
        assertEquals(1, Arranque.comando("spawn_trotuman 5"));
        assertEquals(1, Arranque.comando("spawn_enano 0"));
        // Enano entities also match TrotumanEntity, so they are filtered out to find the Trotuman
        // itself.
        TrotumanEntity trotuman = vivos(TrotumanEntity.class).stream().filter(t -> !(t instanceof EnanoEntity)).findFirst().orElseThrow();
        EnanoEntity enano = vivos(EnanoEntity.class).get(0);
        assertEquals(5, trotuman.getVariant());
        assertEquals(0, enano.getVariant());
        assertEquals(new BlockPos(0, 64, 0), enano.m_20183_());
        assertEquals(List.of("✔ Trotuman variante 5 invocado", "✔ Enano variante 0 invocado"), Arranque.mensajes());
    }

    @Test
    void rechazaVariantesFueraDeRango() {
        assertEquals(0, Arranque.comando("spawn_trotuman 6"));
        assertEquals(0, Arranque.comando("spawn_enano 4"));
        // These lines come from the integer argument bounds: spawn_trotuman accepts up to 5 and
        // spawn_enano up to 3. The second line of each pair is the end of the typed command with
        // the error marker.
        assertEquals(List.of("Integer must not be more than 5, found 6", "..._trotuman 6<--[HERE]",
                "Integer must not be more than 3, found 4", "...awn_enano 4<--[HERE]"), Arranque.mensajes());
        assertTrue(vivos(TrotumanEntity.class).isEmpty());
    }

    @Test
    void borraLosMapasUsados() {
        // The same map data object is read again after the command, so the cleared position is
        // checked in the stored data.
        UsedMapData mapas = UsedMapData.get(Arranque.nivel());
        mapas.add(new BlockPos(300, 70, -120));
        assertEquals(1, Arranque.comando("clear_used_maps"));
        assertFalse(mapas.isUsed(new BlockPos(300, 70, -120)));
        assertEquals(List.of("✔ El caché de coordenadas de mapas usados ha sido borrado."), Arranque.mensajes());
    }

    @Test
    void soloLosOperadoresInvocanBorranMapasYColocanEstructuras() {
        // For the guest, spawn_trotuman and trotumanstructure report an unknown command.
        // clear_used_maps runs but refuses with its own message and leaves the stored position in
        // place.
        assertEquals(List.of("Unknown or incomplete command, see below for error", "spawn_trotuman 2<--[HERE]"),
                comoInvitado("spawn_trotuman 2"));
        assertTrue(vivos(TrotumanEntity.class).isEmpty());
        UsedMapData mapas = UsedMapData.get(Arranque.nivel());
        mapas.add(new BlockPos(300, 70, -120));
        assertEquals(List.of("❌ No tienes permisos para usar este comando."), comoInvitado("clear_used_maps"));
        assertTrue(mapas.isUsed(new BlockPos(300, 70, -120)));
        assertEquals(List.of("Unknown or incomplete command, see below for error", "trotumanstructure casa/casa<--[HERE]"),
                comoInvitado("trotumanstructure casa/casa"));
    }

    @Test
    void mobcapCuentaLosMonstruosYListaLosPersistentes() {
        Arranque.aparecer(EntityType.f_20501_, 5, 64, 5);
        Arranque.aparecer(EntityType.f_20501_, 6, 64, 5).m_21530_();
        Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_ESPADA, 10, 64, -3);
        Arranque.aparecer(ModEntities.TROTUMAN, 2, 64, 2);
        // Only the plain zombie counts toward the cap (1/70). The zombie at (6, 64, 5), after its
        // extra call, and the templario are listed as persistent, giving a total of 3. The
        // Trotuman is not counted.
        assertEquals(1, Arranque.comando("mobcap"));
        assertEquals(List.of("§6=== DETALLES DEL MOB CAP (MONSTRUOS) ===", "§7Chunks activos para spawn: §f289",
                "§eMONSTRUOS: §a1§7/§f70 §7(Persistentes: §b2§7, Total: §f3§7)",
                "§d--- Monstruos Persistentes Cargados ---",
                "§7- §bentity.minecraft.zombie §7en §f(6, 64, 5)",
                "§7- §bentity.trotumanmod.templario_azul_espada §7en §f(10, 64, -3)"), Arranque.mensajes());
    }

    @Test
    void colocaLaEstructuraDeCarpetaYNombreDondeEstaElJugador() {
        Arranque.jugador().m_6027_(200.5, 70, 200.5);
        // The expected count is the number of non-air entries in the template. Its first entry
        // must appear at the player's block (200, 70, 200) plus that entry's offset.
        StructureTemplate plantilla = Arranque.nivel().m_215082_()
                .m_230407_(new ResourceLocation("trotumanmod", "juegos_mesa/4_en_raya")).orElseThrow();
        assertEquals(1, Arranque.comando("trotumanstructure juegos_mesa 4_en_raya"));
        long solidos = plantilla.blocks().stream().filter(b -> !b.state().m_60795_()).count();
        assertEquals(List.of("§aEstructura colocada: §fjuegos_mesa/4_en_raya §7(" + solidos + " bloques)"), Arranque.mensajes());
        StructureTemplate.StructureBlockInfo primero = plantilla.blocks().get(0);
        BlockState puesto = Arranque.nivel().m_8055_(new BlockPos(200, 70, 200).m_121955_(primero.pos()));
        assertEquals(primero.state(), puesto);
    }

    @Test
    void rechazaUnaEstructuraQueNoExiste() {
        // The argument has a backslash and a .nbt suffix, yet the error names casas/torre. So the
        // command turns the backslash into a slash and drops the extension before the lookup
        // fails.
        assertEquals(0, Arranque.comando("trotumanstructure casas\\torre.nbt"));
        assertEquals(List.of("No se encontro la estructura: casas/torre"), Arranque.mensajes());
    }
}
