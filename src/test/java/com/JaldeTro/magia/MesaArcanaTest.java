/*
 * Tests the arcane table menu. The first case loads a half-spent FLOR wand, three FLOR gems and
 * two scrolls into the player's inventory, shift-clicks them into the table, then presses the
 * apply and remove buttons and checks the wand's spells, mana and remaining gems. The second case
 * shows that closing the menu returns what is inside it to the player. Both cases place their own
 * table at different positions and open it with Arranque.usarEn, and read the open menu back from
 * jugador.f_36096_.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.screen.MesaArcanaMenu;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** La mesa arcana: graba hechizos de pergaminos, quita uno, recarga con gemas de la escuela y al cerrarla devuelve lo que tiene. */
class MesaArcanaTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    @Test
    void grabaQuitaYRecargaConLoQueSeMetePorShiftClic() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack varita = new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FLOR, Hechizo.Rango.NOVATO));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        // Spending 50 leaves 250 of 300. At 26 per gem, the first gem brings it to 276 and the
        // second to 302, which tops out at 300, so one of the three gems is left over.
        Mana.gastar(jugador, varita, 50);
        // Slots 9 to 12 hold the items that the shift-click loop below moves into the table.
        jugador.m_150109_().m_6836_(9, varita);
        jugador.m_150109_().m_6836_(10, new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.FLOR), 3));
        jugador.m_150109_().m_6836_(11, new ItemStack(ModItemsMagia.PERGAMINOS.get(Hechizos.CURAR)));
        jugador.m_150109_().m_6836_(12, new ItemStack(ModItemsMagia.PERGAMINOS.get(Hechizos.PLANTA_CARNIVORA)));

        BlockPos mesa = new BlockPos(2, 0, 0);
        Arranque.poner(mesa, ModBloquesMagia.MESA_ARCANA.m_49966_());
        Arranque.usarEn(mesa);
        MesaArcanaMenu menu = assertInstanceOf(MesaArcanaMenu.class, jugador.f_36096_);
        // Slots from MesaArcanaMenu.TOTAL onward belong to the player. Each non-empty slot is
        // quick-moved, and the assertions that follow show each item went into the table slot for
        // its kind: the wand, the gems, and scrolls 0 and 1 in inventory order.
        for (int i = MesaArcanaMenu.TOTAL; i < menu.f_38839_.size(); i++) {
            if (menu.m_38853_(i).m_6657_()) menu.m_150399_(i, 0, ClickType.QUICK_MOVE, jugador);
        }
        assertSame(v, menu.varita().m_41720_());
        assertEquals(3, menu.gemas().m_41613_());
        assertEquals(ModItemsMagia.PERGAMINOS.get(Hechizos.CURAR), menu.pergamino(0).m_41720_());
        assertEquals(ModItemsMagia.PERGAMINOS.get(Hechizos.PLANTA_CARNIVORA), menu.pergamino(1).m_41720_());

        // Aplicar: graba los dos hechizos y carga con las gemas (26 cada una) hasta llenarla: dos de tres.
        menu.m_6366_(jugador, MesaArcanaMenu.BOTON_APLICAR);
        // The wand is read back from the menu after applying, and the later checks use this stack
        // rather than the one built at the start of the test.
        varita = menu.varita();
        assertEquals(List.of(Hechizos.CURAR, Hechizos.PLANTA_CARNIVORA), v.hechizos(varita));
        assertEquals(300f, Mana.actual(varita), 0.01f);
        assertEquals(1, menu.gemas().m_41613_());

        // Quitar el primero.
        menu.m_6366_(jugador, MesaArcanaMenu.BOTON_QUITAR);
        // Only the second scroll's spell remains, which shows that the remove button takes out the
        // first spell in the list.
        assertEquals(List.of(Hechizos.PLANTA_CARNIVORA), v.hechizos(varita));
    }

    @Test
    void alCerrarLaMesaDevuelveLoQueTiene() {
        ServerPlayer jugador = Arranque.jugador();
        BlockPos mesa = new BlockPos(4, 0, 0);
        Arranque.poner(mesa, ModBloquesMagia.MESA_ARCANA.m_49966_());
        Arranque.usarEn(mesa);
        MesaArcanaMenu menu = assertInstanceOf(MesaArcanaMenu.class, jugador.f_36096_);
        Item gema = ModItemsMagia.GEMAS.get(Hechizo.Escuela.HIELO);
        // The five ice gems go straight into the GEMA slot rather than through a click, so the
        // only way back to the player is closing the menu.
        menu.m_38853_(MesaArcanaMenu.GEMA).m_5852_(new ItemStack(gema, 5));
        jugador.m_6915_();
        assertTrue(menu.gemas().m_41619_());
        // The count is summed over every inventory stack, so it passes however the five gems were
        // split up on their way back.
        assertEquals(5, jugador.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(gema)).mapToInt(ItemStack::m_41613_).sum());
    }
}
