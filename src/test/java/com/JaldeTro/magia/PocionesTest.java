/*
 * Tests the brewing chain of ModPociones on a real brewing stand, then compares how much the two
 * mana potions refill a wand. The brewing case fills the three bottle slots once and runs destilar
 * three times, so each step's output is the input for the next. The refill case drains the same
 * wand before each drink and measures the mana it reaches afterwards, so the difference between
 * the two results isolates the strong potion's extra amount.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.magic.ModPociones;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;

/** Las mezclas de ModPociones en un soporte de pociones: agua → rara → maná → maná fuerte. */
class PocionesTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /**
     * The ingredient goes in slot 3, then 401 ticks let one brew finish. All three bottle slots 0
     * to 2 must then hold the expected potion.
     */
    private static void destilar(BrewingStandBlockEntity soporte, Item ingrediente, Potion esperada) {
        soporte.m_6836_(3, new ItemStack(ingrediente));
        Arranque.ticks(401);
        for (int i = 0; i < 3; i++) assertSame(esperada, PotionUtils.m_43579_(soporte.m_8020_(i)));
    }

    @Test
    void laCampanillaDaManaYLaPiedraLuminosaManaFuerte() {
        BlockPos pos = new BlockPos(2, 0, 0);
        Arranque.poner(pos, Blocks.f_50255_.m_49966_());
        BrewingStandBlockEntity soporte = (BrewingStandBlockEntity) Arranque.nivel().m_7702_(pos);
        // Slots 0 to 2 receive the starting bottles, and slot 4 receives the Items.f_42593_ stack
        // that the stand uses while brewing.
        for (int i = 0; i < 3; i++) soporte.m_6836_(i, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_));
        soporte.m_6836_(4, new ItemStack(Items.f_42593_));
        // The three calls must stay in this order, since each expects the potion the previous one
        // produced.
        destilar(soporte, ModBloquesMagia.SETA_EXTRANA.m_5456_(), Potions.f_43602_);
        destilar(soporte, ModBloquesMagia.FLOR_CAMPANILLA_DE_MANA, ModPociones.MANA);
        destilar(soporte, Items.f_42525_, ModPociones.MANA_FUERTE);
    }

    /** Bebidas con la varita vacía en la barra: la fuerte recarga el doble que la normal. */
    @Test
    void laPocionDeManaFuerteRecargaElDoble() {
        ItemStack varita = new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FLOR, Hechizo.Rango.NOVATO));
        Arranque.jugador().m_150109_().m_6836_(1, varita);
        float[] tras = new float[2];
        Potion[] pociones = {ModPociones.MANA, ModPociones.MANA_FUERTE};
        for (int i = 0; i < 2; i++) {
            // The wand is drained to zero before each drink, so both readings start from the same
            // empty state.
            Mana.gastar(Arranque.jugador(), varita, Mana.actual(varita));
            Arranque.enMano(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), pociones[i]));
            Arranque.usar();
            Arranque.ticks(40);
            tras[i] = Mana.actual(varita);
        }
        // The strong potion's reading minus the normal one must equal 35 % of the stored maximum,
        // within 1 point. With a maximum of 300, that is a 105-point gap.
        assertEquals(0.35f * Mana.maximoGuardado(varita), tras[1] - tras[0], 1f);
    }
}
