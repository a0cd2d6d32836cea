/*
 * Drives the cauldron through its menu on a Forge server. Each case places a block below and the
 * cauldron above it, opens the menu as the player, and shift-clicks the ingredients in. It then
 * advances ticks and reads output slot 5. The static pocion helper is also used by AlquimiaCasos
 * to build the potions it feeds to Alquimia.resolver. The cases cover each reagent's product,
 * brewing that never starts without heat, and contents dropped when the cauldron is broken or
 * replaced.
 */
package com.JaldeTro.alquimia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.screen.CalderoMenu;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/** El caldero de pócimas: con calor debajo, cada reactivo transforma las pociones en 100 ticks. */
class CalderoTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /**
     * Applies potion p to a fresh one-item stack of the given bottle item.
     */
    static ItemStack pocion(Item botella, Potion p) {
        return PotionUtils.m_43549_(new ItemStack(botella), p);
    }

    /** Pone el caldero sobre el bloque de calor, lo abre y mete con shift-clic lo que se le da. */
    private static CalderoMenu caldero(int x, Block calor, ItemStack... cosas) {
        ServerPlayer jugador = Arranque.jugador();
        // Each call uses its own x at y 1, z 8, so several cauldrons can brew side by side in one
        // test. Reusing an x overwrites an earlier cauldron.
        BlockPos pos = new BlockPos(x, 1, 8);
        // The block under the cauldron is what decides whether there is heat; it is placed first.
        Arranque.poner(pos.m_7495_(), calor.m_49966_());
        Arranque.poner(pos, ModBlocks.CALDERO_DE_POCIMAS.m_49966_());
        Arranque.usarEn(pos);
        // Opening must have left a CalderoMenu as the player's current menu, or the test fails
        // here.
        CalderoMenu menu = assertInstanceOf(CalderoMenu.class, jugador.f_36096_);
        for (ItemStack s : cosas) {
            // Every stack goes through inventory slot 9 in turn, so each one must be fully moved
            // before the next overwrites that slot.
            jugador.m_150109_().m_6836_(9, s);
            menu.m_150399_(6, 0, ClickType.QUICK_MOVE, jugador); // la casilla 9 del inventario es la primera del menú tras el caldero
        }
        return menu;
    }

    @Test
    void cadaReactivoDaSuPreparadoConCalor() {
        // compuesta is a two-effect potion made directly with Alquimia.resolver, so the third
        // cauldron can start from an already combined potion.
        ItemStack compuesta = Alquimia.resolver(List.of(pocion(Items.f_42589_, Potions.f_43612_),
                pocion(Items.f_42589_, Potions.f_43590_)), new ItemStack(Items.f_42787_)).orElseThrow().salida();
        CalderoMenu sellada = caldero(0, Blocks.CAMPFIRE, pocion(Items.f_42589_, Potions.f_43623_),
                pocion(Items.f_42589_, Potions.f_43623_), new ItemStack(Items.f_42784_));
        CalderoMenu fundida = caldero(2, Blocks.f_50083_, pocion(Items.f_42589_, Potions.f_43612_),
                pocion(Items.f_42589_, Potions.f_43590_), new ItemStack(Items.f_42787_));
        CalderoMenu tercera = caldero(4, Blocks.f_49991_, compuesta, pocion(Items.f_42589_, Potions.f_43603_),
                new ItemStack(ModItems.AMATISTA_ESPECTRAL));
        CalderoMenu aceite = caldero(6, Blocks.f_50450_, pocion(Items.f_42589_, Potions.f_43584_),
                new ItemStack(Items.f_42518_));
        CalderoMenu amplia = caldero(8, Blocks.f_50450_, pocion(Items.f_42736_, Potions.f_43584_),
                pocion(Items.f_42736_, Potions.f_43584_), new ItemStack(ModBloquesMagia.AZUFRE));
        CalderoMenu persistente = caldero(10, Blocks.f_50450_, pocion(Items.f_42736_, Potions.f_43584_),
                new ItemStack(ModItems.ECTOPLASMA));
        // After 99 ticks each cauldron is one tick short. Progress reads 99 and output slot 5 is
        // still empty, and the 100th tick finishes all six at once.
        Arranque.ticks(99);
        assertTrue(aceite.hayCalor() && aceite.hayReceta() && aceite.progreso() == 99);
        assertTrue(sellada.m_38853_(5).m_7993_().m_41619_());
        Arranque.ticks(1);

        ItemStack s = sellada.m_38853_(5).m_7993_();
        // Two equal potions give a stack of 2 sealed potions, whose stack limit must be
        // MAX_PILA_SELLADA; slots 0 and 4 must be empty afterwards.
        assertEquals(2, s.m_41613_());
        assertTrue(Alquimia.esSellada(s));
        assertEquals(Alquimia.MAX_PILA_SELLADA, s.m_41741_());
        assertTrue(sellada.m_38853_(0).m_7993_().m_41619_() && sellada.m_38853_(4).m_7993_().m_41619_());

        List<MobEffectInstance> f = PotionUtils.m_43547_(fundida.m_38853_(5).m_7993_());
        // The fused potion keeps both effects in the order of its inputs, and the first effect's
        // duration must come out as 2700 ticks.
        assertEquals(List.of(MobEffects.f_19596_, MobEffects.f_19600_), f.stream().map(MobEffectInstance::m_19544_).toList());
        assertEquals(2700, f.get(0).m_19557_());

        // Three effects: the two carried by compuesta plus the one added in this cauldron.
        assertEquals(3, PotionUtils.m_43547_(tercera.m_38853_(5).m_7993_()).size());

        ItemStack a = aceite.m_38853_(5).m_7993_();
        assertSame(ModItems.ACEITE, a.m_41720_());
        assertSame(MobEffects.f_19614_, PotionUtils.m_43547_(a).get(0).m_19544_());

        ItemStack w = amplia.m_38853_(5).m_7993_();
        // Both bottles stay in the output, and each is tagged trotuman_radio_amplio = 1.
        assertEquals(2, w.m_41613_());
        assertEquals(1, w.m_41783_().m_128451_("trotuman_radio_amplio"));

        ItemStack l = persistente.m_38853_(5).m_7993_();
        // The persistent reagent changes the bottle item while keeping the same potion.
        assertSame(Items.f_42739_, l.m_41720_());
        assertSame(Potions.f_43584_, PotionUtils.m_43579_(l));
    }

    @Test
    void sinCalorNoCueceYAlRomperloSueltaLoQueTiene() {
        CalderoMenu frio = caldero(20, Blocks.f_50069_, pocion(Items.f_42589_, Potions.f_43584_),
                new ItemStack(Items.f_42518_));
        // 120 ticks is more than the 100 a batch needs, yet progress stays 0 because the block
        // below gives no heat.
        Arranque.ticks(120);
        assertTrue(!frio.hayCalor() && frio.hayReceta());
        assertEquals(0, frio.progreso());
        assertTrue(frio.m_38853_(5).m_7993_().m_41619_());

        BlockPos pos = new BlockPos(20, 1, 8);
        // Empties the hand so the break is made with no item held.
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.romper(pos);
        // Collects the items dropped within 2 blocks of the broken cauldron.
        List<Item> sueltos = Arranque.nivel().m_45976_(ItemEntity.class, new AABB(pos).m_82400_(2))
                .stream().map(e -> e.m_32055_().m_41720_()).toList();
        assertTrue(sueltos.containsAll(List.of(Items.f_42589_, Items.f_42518_)), sueltos.toString());

        // Quitado sin que nadie lo rompa (una explosión, otro bloque encima): también lo suelta.
        caldero(30, Blocks.f_50069_, new ItemStack(Items.f_42518_));
        // This cauldron is replaced by setting another block state directly, with no player break,
        // and its item must still drop nearby.
        BlockPos otro = new BlockPos(30, 1, 8);
        Arranque.poner(otro, Blocks.f_50016_.m_49966_());
        assertTrue(Arranque.nivel().m_45976_(ItemEntity.class, new AABB(otro).m_82400_(2)).stream()
                .anyMatch(e -> e.m_32055_().m_41720_() == Items.f_42518_));
    }
}
