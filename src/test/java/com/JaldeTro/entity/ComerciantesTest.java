/*
 * Checks the traders in a Forge test server on a 49 by 49 stone floor. `abrir` right-clicks a mob
 * with `m_36157_` and expects a `TrotumanTradeScreenHandler` in the player's `f_36096_`. `dejar`
 * fills a slot by setting the carried stack and clicking, and slot 2 is read back as the trade
 * result. Before each test `Arena.limpiar` removes other entities and resets the player, and
 * `m_6915_` is called on the player.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.EnanoEntity;
import com.JaldeTro.entity.custom.MagoEntity;
import com.JaldeTro.entity.custom.TrotumanEntity;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.screen.TrotumanTradeScreenHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Trotuman, el enano y el mago: hablar, abrir el menú de tratos, cambiar, y volver a casa. */
class ComerciantesTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 24);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
        Arranque.jugador().m_6915_();
    }

    private static TrotumanTradeScreenHandler abrir(Mob comerciante) {
        ServerPlayer jugador = Arranque.jugador();
        // The interaction must return SUCCESS; `assertInstanceOf` also returns `f_36096_` already
        // cast to the trade menu.
        assertEquals(InteractionResult.SUCCESS, jugador.m_36157_(comerciante, InteractionHand.MAIN_HAND));
        return assertInstanceOf(TrotumanTradeScreenHandler.class, jugador.f_36096_);
    }

    /** Pone la pila en la ranura como lo haría el jugador con el ratón. */
    private static void dejar(TrotumanTradeScreenHandler menu, int ranura, ItemStack pila) {
        // Puts the stack on the cursor with `m_142503_`; the PICKUP click below then places it
        // into the given slot.
        menu.m_142503_(pila);
        menu.m_150399_(ranura, 0, ClickType.PICKUP, Arranque.jugador());
    }

    @Test
    void trotumanCambiaYConsumeLoQueSeLePaga() {
        TrotumanEntity trotuman = Arranque.aparecer(ModEntities.TROTUMAN, 0.5, 64, 0.5);
        // Forcing `TIPO_BROMISTA` fixes which trade list is used, and that list must hold exactly
        // 9 trades.
        trotuman.forceVariant(TrotumanEntity.TIPO_BROMISTA);
        TrotumanTradeScreenHandler menu = abrir(trotuman);
        assertEquals(9, menu.getAvailableTrades().size());
        // Primer trato: 8 de f_42732_ por una esmeralda; sobran 2.
        dejar(menu, 0, new ItemStack(Items.f_42732_, 10));
        // Slot 0 takes the payment and slot 2 shows the result; 10 of `f_42732_` in slot 0 make an
        // emerald appear there before anything is taken.
        assertSame(Items.f_42616_, menu.m_38853_(2).m_7993_().m_41720_());
        // Clicking the result moves it to the cursor and charges the price: 10 minus 8 leaves 2 in
        // slot 0 and slot 2 empty.
        menu.m_150399_(2, 0, ClickType.PICKUP, Arranque.jugador());
        assertSame(Items.f_42616_, menu.m_142621_().m_41720_());
        assertEquals(2, menu.m_38853_(0).m_7993_().m_41613_());
        assertTrue(menu.m_38853_(2).m_7993_().m_41619_());
        // Con el segundo trato elegido la misma esmeralda compra 8 de f_42403_.
        ItemStack esmeralda = menu.m_142621_();
        // Empties the cursor (the emerald is kept in a variable), lifts the 2 left in slot 0 with
        // a click, then empties the cursor again so slot 0 is clear before switching trades.
        menu.m_142503_(ItemStack.f_41583_);
        menu.m_150399_(0, 0, ClickType.PICKUP, Arranque.jugador());
        menu.m_142503_(ItemStack.f_41583_);
        // `m_6366_` with 1 selects the second trade and must report true.
        assertTrue(menu.m_6366_(Arranque.jugador(), 1));
        // The emerald taken from the first trade pays for the second, which must show 8 of
        // `f_42403_` in slot 2.
        dejar(menu, 0, esmeralda);
        ItemStack sacado = menu.m_38853_(2).m_7993_();
        assertEquals(8, sacado.m_41613_());
        assertSame(Items.f_42403_, sacado.m_41720_());
        // Con menos de lo pedido no hay resultado.
        assertTrue(menu.m_6366_(Arranque.jugador(), 2));
        assertTrue(menu.m_38853_(2).m_7993_().m_41619_());
    }

    @Test
    void elEnanoYElMagoAbrenSusPropiosTratos() {
        EnanoEntity enano = Arranque.aparecer(ModEntities.ENANO, 2.5, 64, 0.5);
        enano.setVariant(EnanoEntity.TIPO_ARMERO);
        TrotumanTradeScreenHandler menu = abrir(enano);
        // The expected count comes from `obtenerTradeosEnano` with the same type and null for the
        // other two arguments, so it follows the list instead of a fixed number.
        assertEquals(EnanoEntity.obtenerTradeosEnano(EnanoEntity.TIPO_ARMERO, null, null).size(), menu.getAvailableTrades().size());
        // 11 of `f_42413_` are enough for the armourer's first trade to show an emerald.
        dejar(menu, 0, new ItemStack(Items.f_42413_, 11));
        assertSame(Items.f_42616_, menu.m_38853_(2).m_7993_().m_41720_());
        Arranque.jugador().m_6915_();

        MagoEntity mago = Arranque.aparecer(ModEntities.MAGO, -2.5, 64, 0.5);
        menu = abrir(mago);
        assertEquals(MagoEntity.obtenerTradeosMago(null, null).size(), menu.getAvailableTrades().size());
        // 3 `MONEDA_ORO` on the mage's first trade must offer `RAMITA_DEL_APRENDIZ`.
        dejar(menu, 0, new ItemStack(ModItems.MONEDA_ORO, 3));
        assertSame(ModItemsMagia.RAMITA_DEL_APRENDIZ, menu.m_38853_(2).m_7993_().m_41720_());
    }

    @Test
    void elVagoSoloHablaYAVecesDiceAlgo() {
        TrotumanEntity vago = Arranque.aparecer(ModEntities.TROTUMAN, 0.5, 64, 3.5);
        vago.forceVariant(TrotumanEntity.TIPO_VAGO);
        // The first call discards earlier messages, so the later call returns only what this
        // trader said.
        Arranque.mensajes();
        // 80 clicks, each returning PASS with no menu opened; the trader must speak at least once
        // but fewer than 40 times, always with the "[Trotuman] " prefix.
        for (int i = 0; i < 80; i++) {
            assertEquals(InteractionResult.PASS, Arranque.jugador().m_36157_(vago, InteractionHand.MAIN_HAND));
        }
        assertNull(Arranque.jugador().f_36096_);
        var dichos = Arranque.mensajes();
        assertFalse(dichos.isEmpty());
        assertTrue(dichos.size() < 40, "habla demasiado: " + dichos.size());
        assertTrue(dichos.stream().allMatch(m -> m.startsWith("[Trotuman] ")), dichos.toString());
    }

    @Test
    void trotumanVuelveASuCasa() {
        TrotumanEntity trotuman = Arranque.aparecer(ModEntities.TROTUMAN, 0.5, 64, -20.5);
        trotuman.forceVariant(TrotumanEntity.TIPO_PESCADOR);
        // 25 ticks for the trader to get a home, which is read right after.
        Arranque.ticks(25);
        assertTrue(trotuman.hasHome());
        var casa = trotuman.getHomePos();
        // Lejos de noche (más de 15 bloques): vuelve.
        Arranque.nivel().m_8615_(14000);
        trotuman.m_6021_(0.5, 64, 20.5);
        // Up to 600 ticks; `m_123331_` is compared with 15 * 15 = 225, so the check is on squared
        // distance and needs no square root.
        for (int i = 0; i < 600 && trotuman.m_20183_().m_123331_(casa) > 15 * 15; i++) Arranque.ticks(1);
        assertTrue(trotuman.m_20183_().m_123331_(casa) <= 15 * 15, "sigue en " + trotuman.m_20183_() + ", casa " + casa);
        // Restores time 1000 so later tests in the class do not start at night.
        Arranque.nivel().m_8615_(1000);
    }
}
