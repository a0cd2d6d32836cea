/*
 * Rolls templar armor drops on death. A table built on first use maps each templar entity type to
 * its four-piece color set. soltar looks up the dying entity's type in that table and drops each
 * piece on its own percentage roll. GuardianEntity calls soltar from its death-loot hook for every
 * guardian, so any type missing from the table simply drops nothing.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ArmaduraTemplaria {

    private static final int PROB_CASCO = 51;   // %
    private static final int PROB_PANTALON = 51; // %
    private static final int PROB_BOTAS = 51;    // %
    /**
     * The chestplate is rarer than the other three pieces: 51 - 10 gives 41 percent.
     */
    private static final int PROB_PETO = PROB_BOTAS - 10;

    /**
     * Null until the first mapa() call builds it; every later call reuses the same map.
     */
    private static Map<EntityType<?>, Item[]> porTemplario;

    private ArmaduraTemplaria() {
    }

    private static Map<EntityType<?>, Item[]> mapa() {
        // The ModItems and ModEntities fields are read here on first use, not when the class
        // loads.
        if (porTemplario == null) {
            Map<EntityType<?>, Item[]> m = new HashMap<>();
            Item[] azul = {ModItems.CASCO_TEMPLARIO_AZUL, ModItems.PETO_TEMPLARIO_AZUL,
                    ModItems.PANTALON_TEMPLARIO_AZUL, ModItems.BOTAS_TEMPLARIO_AZUL};
            Item[] morado = {ModItems.CASCO_TEMPLARIO_MORADO, ModItems.PETO_TEMPLARIO_MORADO,
                    ModItems.PANTALON_TEMPLARIO_MORADO, ModItems.BOTAS_TEMPLARIO_MORADO};
            Item[] naranja = {ModItems.CASCO_TEMPLARIO_NARANJA, ModItems.PETO_TEMPLARIO_NARANJA,
                    ModItems.PANTALON_TEMPLARIO_NARANJA, ModItems.BOTAS_TEMPLARIO_NARANJA};
            Item[] verde = {ModItems.CASCO_TEMPLARIO_VERDE, ModItems.PETO_TEMPLARIO_VERDE,
                    ModItems.PANTALON_TEMPLARIO_VERDE, ModItems.BOTAS_TEMPLARIO_VERDE};
            Item[] rojo = {ModItems.CASCO_TEMPLARIO_ROJO, ModItems.PETO_TEMPLARIO_ROJO,
                    ModItems.PANTALON_TEMPLARIO_ROJO, ModItems.BOTAS_TEMPLARIO_ROJO};

            // The sword, axe and bow variants of one color share the same array, and the classic
            // templar gets the red set.
            m.put(ModEntities.TEMPLARIO_AZUL_ESPADA, azul);
            m.put(ModEntities.TEMPLARIO_AZUL_HACHA, azul);
            m.put(ModEntities.TEMPLARIO_AZUL_ARCO, azul);
            m.put(ModEntities.TEMPLARIO_MORADO_ESPADA, morado);
            m.put(ModEntities.TEMPLARIO_MORADO_HACHA, morado);
            m.put(ModEntities.TEMPLARIO_MORADO_ARCO, morado);
            m.put(ModEntities.TEMPLARIO_NARANJA_ESPADA, naranja);
            m.put(ModEntities.TEMPLARIO_NARANJA_HACHA, naranja);
            m.put(ModEntities.TEMPLARIO_NARANJA_ARCO, naranja);
            m.put(ModEntities.TEMPLARIO_VERDE_ESPADA, verde);
            m.put(ModEntities.TEMPLARIO_VERDE_HACHA, verde);
            m.put(ModEntities.TEMPLARIO_VERDE_ARCO, verde);
            m.put(ModEntities.TEMPLARIO_CLASICO, rojo);
            porTemplario = m;
        }
        return porTemplario;
    }

    /** Cada templario, al morir, suelta cada una de sus piezas según su probabilidad. */
    public static void soltar(GuardianEntity templario, ServerLevel level) {
        // Any type absent from the table, such as a guardian that is not a templar, yields null
        // and no drop.
        Item[] piezas = mapa().get(templario.m_6095_());
        if (piezas == null) {
            return;
        }
        RandomSource random = templario.m_217043_();
        // {casco, peto, pantalón, botas} — el orden coincide con el de mapa()
        int[] prob = {PROB_CASCO, PROB_PETO, PROB_PANTALON, PROB_BOTAS};
        for (int i = 0; i < piezas.length; i++) {
            // Each piece rolls on its own against its percentage, so a templar can drop anywhere
            // from none to all four pieces. For example, a draw of 45 drops the helmet, leggings
            // and boots but not the chestplate, because 45 is not below 41.
            if (random.m_188503_(100) < prob[i]) {
                templario.m_19983_(new ItemStack(piezas[i]));
            }
        }
    }
}
