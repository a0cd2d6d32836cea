package com.JaldeTro.recipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Recetas de horno globales.
 * Cada add() valida que los Items existan y no hace nada si faltan,
 * para no reventar el registro.
 */
public final class ModSmelting {

    private ModSmelting() {}

    /**
     * Each call is independent, so one unknown id never stops the lines after it.
     */
    public static void register() {
        // ── Alimentos ──────────────────────────────────────────────────────
        add("trotumanmod:bacon_crudo",     0, "trotumanmod:bacon",          0, 1, 0.35f);
        add("trotumanmod:bacon_crudo",     0, "trotumanmod:bacon",          0, 1, 0.35f);
        add("minecraft:milk_bucket",       0, "trotumanmod:cubeta_de_queso",0, 1, 0.35f);
        add("minecraft:milk_bucket",       0, "trotumanmod:cubeta_de_queso",0, 1, 0.35f);
        add("trotumanmod:mazorca",         0, "trotumanmod:popcorn",        0, 1, 0.35f);
        add("trotumanmod:mazorca",         0, "trotumanmod:popcorn",        0, 1, 0.35f);
        add("trotumanmod:salchicha_cruda", 0, "trotumanmod:salchicha",      0, 1, 0.35f);
        add("trotumanmod:salchicha_cruda", 0, "trotumanmod:salchicha",      0, 1, 0.35f);
    }

    /**
     * Añade una receta de horno validando ambos Items.
     * Si algún id es desconocido no registra nada: nunca lanza.
     */
    private static void add(String in, int inMeta, String out, int outMeta,
                            int count, float exp) {
        Item inItem  = Item.func_111206_d(in);
        Item outItem = Item.func_111206_d(out);
        // A null item on either side returns silently without logging, so the registry call is
        // never reached.
        if (inItem == null || outItem == null) {
            return;
        }
        // The input is always a single item; count sets the output stack size and exp the
        // experience.
        GameRegistry.addSmelting(
                new ItemStack(inItem, 1, inMeta),
                new ItemStack(outItem, count, outMeta),
                exp);
    }
}
