/*
 * Tests the scroll items. An unreadable scroll of a given rank is used up and replaced in hand by
 * a readable spell scroll of the same rank. An upgrade scroll raises one upgrade on the wand held
 * in the off hand, one level per use. It stops at that upgrade's own cap and at the wand's total
 * number of levels, and each refusal leaves a warning key.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.PergaminoHechizoItem;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.magic.MejoraVarita;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** Pergaminos: el ilegible se revela y el de mejora sube una mejora de la varita. */
class PergaminosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    @Test
    void elIlegibleRevelaUnPergaminoDeSuRango() {
        ServerPlayer jugador = Arranque.jugador();
        // The inventory is cleared first, so finding exactly one non-empty stack afterwards proves
        // that the unreadable scroll was consumed rather than added to.
        jugador.m_150109_().m_6211_();
        Arranque.enMano(new ItemStack(ModItemsMagia.ILEGIBLES.get(Hechizo.Rango.APRENDIZ)));
        Arranque.usar();
        // El ilegible se gasta y el leído ocupa su sitio.
        ItemStack leido = jugador.m_21205_();
        assertEquals(1, jugador.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count());
        assertEquals(Hechizo.Rango.APRENDIZ, assertInstanceOf(PergaminoHechizoItem.class, leido.m_41720_()).getHechizo().rango());
    }

    @Test
    void laMejoraCuentaHastaSuTopeYElDeLaVarita() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack varita = new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FUEGO, Hechizo.Rango.NOVATO));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        // The wand goes in the off hand because the main hand holds the stack of four upgrade
        // scrolls that Arranque.usar consumes.
        jugador.m_21008_(InteractionHand.OFF_HAND, varita);
        Arranque.enMano(new ItemStack(ModItemsMagia.MEJORAS.get(MejoraVarita.RESERVA), 4));
        Arranque.usar();
        assertEquals(1, v.mejora(varita, MejoraVarita.RESERVA));
        assertEquals(3, jugador.m_21205_().m_41613_());
        // The stored maximum is only checked after Mana.actualizar: 300 + 75 for one Reserva level
        // = 375.
        Mana.actualizar(jugador, varita);
        assertEquals(375, Mana.maximoGuardado(varita));

        Arranque.usar();
        Arranque.usar();
        Avisos.claves();
        // After two more uses Reserva reaches 3. This fourth use is refused, so the upgrade stays
        // at 3, one scroll is left, and mejora_al_maximo is reported.
        Arranque.usar();
        assertEquals(3, v.mejora(varita, MejoraVarita.RESERVA));
        assertEquals(1, jugador.m_21205_().m_41613_());
        assertTrue(Avisos.claves().contains("magia.trotumanmod.mejora_al_maximo"));

        // Un novato admite 3 niveles en total.
        Arranque.enMano(new ItemStack(ModItemsMagia.MEJORAS.get(MejoraVarita.ALCANCE)));
        // Three Reserva levels already fill a novice's three-level total, so ALCANCE stays at 0
        // and mejora_sin_espacio is reported.
        Arranque.usar();
        assertEquals(0, v.mejora(varita, MejoraVarita.ALCANCE));
        assertTrue(Avisos.claves().contains("magia.trotumanmod.mejora_sin_espacio"));
    }
}
