/*
 * Checks spawned warrior mobs and the witch in one shared arena: what spawn eggs produce, how each
 * weapon type fights, how colors pick targets, which armor drops, and the witch's ranged and
 * summoning pattern. The floor, the waiting spot and the level time are set once for the class,
 * while limpiar before each test only clears entities and turns off a player ability flag that one
 * test sets. Helpers either spawn a mob with an egg and pick it up nearby, or tick the world and
 * record the attacker's distance every time the player is found hurt. Results are judged from
 * counts and distances over many ticks, not from single events.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.entity.custom.bruja;
import com.JaldeTro.entity.projectile.ProyectilBruja;
import com.JaldeTro.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Templarios, orcos y la bruja: variante y cara al salir, cómo pelean, guerra de colores, armadura al morir, la bruja. */
class TemplariosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        // Floor, waiting spot and level time are set once for every test in the class, not before
        // each test.
        Arena.suelo(0, 64, 0, 14);
        Arena.esperarEn(0.5, 64, 6.5);
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
        // Turns off the flag that losColoresDistintosSePeleanYLosIgualesNo sets to true, so the
        // other tests start with it off.
        Arranque.jugador().m_150110_().f_35937_ = false;
    }

    private static <T extends Mob> T conHuevo(Item huevo, int x, int z) {
        Arranque.enMano(new ItemStack(huevo));
        // The egg is used on the block at y 63, so the mob stands at y 64; the first mob within
        // 0.8 of that block's centre is taken, so each call needs a spot that no other mob
        // occupies.
        Arranque.usarEn(new BlockPos(x, 63, z));
        @SuppressWarnings("unchecked")
        T nuevo = (T) Arena.cerca(Mob.class, x + 0.5, 64, z + 0.5, 0.8).get(0);
        return nuevo;
    }

    /** Ticks con el jugador quieto y curado tras cada golpe; da las distancias del atacante en cada golpe. */
    private static List<Double> golpes(Mob atacante, int n) {
        ServerPlayer jugador = Arranque.jugador();
        List<Double> distancias = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Arranque.ticks(1);
            // A distance is recorded only on ticks where the player's health is below its maximum.
            if (jugador.m_21223_() < jugador.m_21233_()) distancias.add((double) atacante.m_20270_(jugador));
            // The player is moved back every tick, and the helper's doc says it is healed too, so
            // each entry marks a new hit measured from a fixed spot.
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        return distancias;
    }

    @Test
    void alSalirEligenVarianteYCara() {
        // Twelve eggs along z -4 from x -6 to 5 give every spawn its own block; variant 0 must
        // have 26 max health and variant 1 must have 45.
        for (int i = 0; i < 12; i++) {
            GuardianEntity t = conHuevo(ModItems.TEMPLARIO_AZUL_SPAWN_EGG, -6 + i, -4);
            assertTrue(t.getVariant() < 2, "la variante 2 es sólo del rey");
            assertEquals(t.getVariant() == 0 ? 26.0F : 45.0F, t.m_21233_());
        }
        GuardianEntity rey = conHuevo(ModItems.TEMPLARIO_AZUL_REY_SPAWN_EGG, 0, -8);
        assertEquals(2, rey.getVariant());
        assertEquals(75.0F, rey.m_21223_());
        assertSame(Items.f_42388_, rey.m_21205_().m_41720_());
        GuardianEntity orco = conHuevo(ModItems.ORCO_VERDE_SPAWN_EGG, 3, -8);
        assertTrue(orco.getVariant() < 4);
        // After one tick, every guardian within 10 of 0.5,64,-5 is checked, and that covers all 14
        // spawned, the farthest at about 6.2 blocks.
        Arranque.ticks(1);
        for (GuardianEntity g : Arena.cerca(GuardianEntity.class, 0.5, 64, -5, 10)) {
            assertTrue(g.getCara() >= 0 && g.getCara() < GuardianEntity.CARAS, "cara " + g.getCara());
        }
    }

    @Test
    void espadaHachaYArcoPeleanComoDicenSusGoals() {
        ServerPlayer jugador = Arranque.jugador();
        // Espada: golpe cada 20 ticks, sólo al alcance de GuardianEntity (unos 1,9 bloques).
        List<Double> espada = golpes(Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_ESPADA, 0.5, 64, 0.5), 240);
        assertTrue(espada.size() >= 4, "espada: " + espada);
        assertTrue(espada.stream().allMatch(d -> d < 2.0), "espada: " + espada);
        Arena.limpiar();
        // Hacha: el goal lento espera 30 ticks entre golpes.
        List<Double> hacha = golpes(Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_HACHA, 0.5, 64, 0.5), 240);
        // Fewer hits than the sword over the same 240 ticks is what shows the longer wait between
        // swings.
        assertTrue(hacha.size() >= 3 && hacha.size() < espada.size(), "hacha " + hacha + " espada " + espada);
        Arena.limpiar();
        // Arco: dispara flechas desde lejos.
        Mob arquero = Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_ARCO, 0.5, 64, -5.5);
        List<Double> flechas = golpes(arquero, 200);
        assertFalse(flechas.isEmpty(), "el arquero no acertó");
        assertTrue(flechas.stream().anyMatch(d -> d > 4.0), "arco: " + flechas);
        assertTrue(jugador.m_21188_() == arquero);
        // Passes if arrows are still nearby or any hit was recorded.
        assertTrue(Arena.cerca(AbstractArrow.class, 0.5, 64, 0, 20).size() + flechas.size() > 0);
        Arena.limpiar();
        // Orco con lanza: también cuerpo a cuerpo.
        assertFalse(golpes(Arranque.aparecer(ModEntities.ORCO_VERDE, 0.5, 64, 0.5), 200).isEmpty(), "el orco no pegó");
    }

    @Test
    void losColoresDistintosSePeleanYLosIgualesNo() {
        // Set here and turned off again by limpiar; this test only watches the guardians against
        // each other.
        Arranque.jugador().m_150110_().f_35937_ = true;
        GuardianEntity azul = Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_ESPADA, -3.5, 64, -3.5);
        GuardianEntity otroAzul = Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_ESPADA, -3.5, 64, 0.5);
        GuardianEntity morado = Arranque.aparecer(ModEntities.TEMPLARIO_MORADO_ESPADA, 3.5, 64, -3.5);
        // Waits up to 300 ticks and stops as soon as the purple one loses health.
        for (int i = 0; i < 300 && morado.m_21223_() == morado.m_21233_(); i++) Arranque.ticks(1);
        assertTrue(morado.m_21223_() < morado.m_21233_(), "los azules no atacaron al morado");
        assertTrue(azul.m_5448_() == morado || otroAzul.m_5448_() == morado);
        // Guardians of the same color must never target each other.
        assertFalse(azul.m_5448_() == otroAzul || otroAzul.m_5448_() == azul);
    }

    @Test
    void alMorirSueltanLaArmaduraDeSuColorConSuProbabilidad() {
        ServerPlayer jugador = Arranque.jugador();
        int[] piezas = new int[4];
        Item[] azul = {ModItems.CASCO_TEMPLARIO_AZUL, ModItems.PETO_TEMPLARIO_AZUL, ModItems.PANTALON_TEMPLARIO_AZUL, ModItems.BOTAS_TEMPLARIO_AZUL};
        // 300 axe templars are spawned one at a time and killed with 1000 damage from a source
        // built from the player.
        for (int n = 0; n < 300; n++) {
            Mob t = Arranque.aparecer(ModEntities.TEMPLARIO_AZUL_HACHA, 0.5, 64, -6.5);
            t.m_6469_(jugador.m_269291_().m_269075_(jugador), 1000.0F);
            for (ItemEntity e : Arena.cerca(ItemEntity.class, 0.5, 64, -6.5, 2)) {
                for (int i = 0; i < 4; i++) if (e.m_32055_().m_150930_(azul[i])) piezas[i]++;
                // Any drop whose id mentions templario must belong to the azul set, so no other
                // color's armor comes out.
                String id = BuiltInRegistries.f_257033_.m_7981_(e.m_32055_().m_41720_()).m_135815_();
                assertTrue(!id.contains("templario") || id.contains("templario_azul"), id);
                // Drops and the corpse are removed every round, so the next search within 2 blocks
                // counts only fresh drops.
                e.m_146870_();
            }
            t.m_146870_();
        }
        // 51 % casco, pantalón y botas; 41 % peto (sobre 300, con holgura de unas 4 desviaciones).
        for (int i : new int[] {0, 2, 3}) assertTrue(piezas[i] > 118 && piezas[i] < 188, "pieza " + i + ": " + piezas[i]);
        // At 41 % about 123 chest pieces are expected, with the same ±35 band.
        assertTrue(piezas[1] > 88 && piezas[1] < 158, "peto: " + piezas[1]);
    }

    @Test
    void laBrujaGuardaLaDistanciaLanzaSuHechizoEInvocaZapallos() {
        ServerPlayer jugador = Arranque.jugador();
        // Spawned only 3 blocks from the player, so getting past 5 blocks away means it moved off.
        bruja bruja = Arranque.aparecer(ModEntities.BRUJA, 0.5, 64, 3.5);
        boolean proyectil = false;
        double lejos = 0;
        for (int i = 0; i < 300; i++) {
            Arranque.ticks(1);
            // A witch projectile seen within 12 of 0.5,64,3 on any tick counts, and lejos keeps
            // the greatest distance reached.
            proyectil |= !Arena.cerca(ProyectilBruja.class, 0.5, 64, 3, 12).isEmpty();
            lejos = Math.max(lejos, bruja.m_20270_(jugador));
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(proyectil, "no lanzó su hechizo");
        assertTrue(lejos > 5.0, "no se alejó: " + lejos);
        // A los 200 ticks invoca dos zapallos asesinos que van a por el jugador; como mucho cuatro veces.
        List<ZapalloAsesinoEntity> zapallos = Arena.cerca(ZapalloAsesinoEntity.class, 0.5, 64, 0, 20);
        // Exactly two pumpkins must exist right after the 300 ticks, and both must target the
        // player.
        assertEquals(2, zapallos.size());
        for (ZapalloAsesinoEntity z : zapallos) assertSame(jugador, z.m_5448_());
        int invocados = 0;
        // Each tick first counts and removes every pumpkin within 30, so each one is counted once;
        // the two already present are counted on the first pass, so 8 means four summons of two,
        // matching summonCount 4.
        for (int i = 0; i < 5000; i++) {
            for (ZapalloAsesinoEntity z : Arena.cerca(ZapalloAsesinoEntity.class, 0.5, 64, 0, 30)) {
                z.m_146870_();
                invocados++;
            }
            Arranque.ticks(1);
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertEquals(8, invocados);
        assertEquals(4, bruja.summonCount);
    }
}
