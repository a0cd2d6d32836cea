/*
 * Builds the villager trade tables for three groups: trotuman, chosen by tier 1 to 5; enano,
 * chosen by tier 1 to 3; and mago, a single list with no tier. Each table method creates a new
 * list, turns string ids into stacks with st, and passes them through add, which stores a
 * TrotumanTrade only when every stack exists. Map trades from Utils.createMapTrade are appended to
 * the list directly. st understands plain ids, an "@meta" suffix and an "egg:" prefix for spawn
 * eggs. No state is kept between calls, so each call returns newly built lists and stacks.
 */
package com.JaldeTro.villager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;

/**
 * Static holder for the tables; the helpers at the end are shared by all three table methods.
 */
public final class ModTrades {

    /**
     * Private so the class is never instantiated, since every member is static.
     */
    private ModTrades() {
    }

    /* ======================= TABLAS MC ======================= */

    public static List<TrotumanTrade> trotuman(int tier) {
        // A new list is made per call, so a caller that edits or shuffles it does not change what
        // later calls return. A tier that matches none of the blocks below yields an empty list.
        List<TrotumanTrade> t = new ArrayList<>();

        // Built on every call whatever the tier, though only tier 3 uses it; enchantedBook falls
        // back to a plain book if the enchantment id is not found.
        ItemStack bookMending = enchantedBook("minecraft:mending", 1);
        // Only the tier 1 block uses this stack, which is built from Items.field_185155_bH and
        // given PotionTypes.field_185237_i through PotionUtils.func_185188_a.
        ItemStack potMending = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), PotionTypes.field_185237_i);

        // Every single-input trade passes ItemStack.field_190927_a as the second input, and add
        // only rejects null, so that argument passes its check.
        if (tier == 1) {
            add(t, st("minecraft:beetroot", 8), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("minecraft:gunpowder", 8));
            add(t, st("minecraft:emerald", 5), ItemStack.field_190927_a, st("minecraft:tnt", 1));
            add(t, st("minecraft:emerald", 8), ItemStack.field_190927_a, st("trotumanmod:trotumanzana", 1));
            add(t, st("minecraft:emerald", 8), ItemStack.field_190927_a, st("trotumanmod:papa", 1));
            // The "egg:" prefix makes st build a spawn egg for the named entity, here
            // "minecraft:zombie", with the given count.
            add(t, st("minecraft:emerald", 12), ItemStack.field_190927_a, st("egg:minecraft:zombie", 1));
            add(t, st("minecraft:emerald", 14), ItemStack.field_190927_a, st("egg:minecraft:creeper", 1));
            // Ids in the trotumanmod namespace resolve only if those items are registered; if one
            // is not, st returns null and add drops the trade without error.
            add(t, st("trotumanmod:trotumoneda", 8), ItemStack.field_190927_a, st("trotumanmod:trotu_hacha", 1));
            add(t, st("minecraft:emerald", 18), ItemStack.field_190927_a, potMending);
        }

        if (tier == 2) {
            add(t, st("minecraft:carrot", 16), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:emerald", 2), ItemStack.field_190927_a, st("trotumanmod:trotu_silla", 1));
            add(t, st("minecraft:emerald", 2), ItemStack.field_190927_a, st("trotumanmod:trotu_mesa", 1));
            add(t, st("minecraft:emerald", 7), ItemStack.field_190927_a, st("trotumanmod:tienda_campana", 1));
            add(t, st("minecraft:emerald", 9), ItemStack.field_190927_a, st("trotumanmod:trotucasa", 1));
            add(t, st("minecraft:emerald", 10), ItemStack.field_190927_a, st("trotumanmod:trotucultivos", 1));
            add(t, st("minecraft:emerald", 11), ItemStack.field_190927_a, st("trotumanmod:granja_algas", 1));
            add(t, st("minecraft:emerald", 12), ItemStack.field_190927_a, st("trotumanmod:granja_cana", 1));
            add(t, st("minecraft:emerald", 15), ItemStack.field_190927_a, st("trotumanmod:granja_pollos", 1));
            add(t, st("minecraft:emerald", 16), ItemStack.field_190927_a, st("trotumanmod:granja_lana", 1));
            add(t, st("trotumanmod:trotumoneda", 10), ItemStack.field_190927_a, st("trotumanmod:trotu_pico", 1));
        }

        // Each block tests the tier by equality, so placing 4 before 3 has no effect; at most one
        // block runs per call.
        if (tier == 4) {
            add(t, st("minecraft:string", 16), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            // The "@0" and "@1" suffixes become metadata 0 and 1 on the same minecraft:fish item.
            // Buying 7 for 1 emerald and selling 7 back for 1 emerald are priced the same, so this
            // pair cannot be cycled for profit.
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("minecraft:fish@0", 7));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("minecraft:fish@1", 7));
            add(t, st("minecraft:fish@0", 7), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:fish@1", 7), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:fish@2", 4), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:fish@3", 1), ItemStack.field_190927_a, st("minecraft:emerald", 3));
            add(t, st("trotumanmod:trotumoneda", 6), ItemStack.field_190927_a, st("trotumanmod:trotu_pala", 1));
        }

        // Tier 3 is the only trotuman tier that uses bookMending and the only one with map trades.
        if (tier == 3) {
            add(t, st("minecraft:gravel", 10), ItemStack.field_190927_a, st("minecraft:flint", 8));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("minecraft:quartz", 12));
            add(t, st("minecraft:emerald", 4), ItemStack.field_190927_a, st("trotumanmod:trotugalleta", 8));
            add(t, st("minecraft:emerald", 5), ItemStack.field_190927_a, st("trotumanmod:trotuleche", 8));
            add(t, st("minecraft:rotten_flesh", 16), ItemStack.field_190927_a, st("minecraft:emerald", 1));

            // This is the only trotuman trade that pays emeralds for trotumoneda; enano tier 2
            // also prices that currency, so the two tables are linked when rates change.
            add(t, st("trotumanmod:trotumoneda", 1), ItemStack.field_190927_a, st("minecraft:emerald", 20));
            add(t, st("trotumanmod:trotumoneda", 10), ItemStack.field_190927_a, st("trotumanmod:trotuespada", 1));
            add(t, st("trotumanmod:trotumoneda", 5), ItemStack.field_190927_a, st("minecraft:totem_of_undying", 1));
            add(t, st("trotumanmod:trotumoneda", 20), ItemStack.field_190927_a, bookMending);

            // ==== MAPS ESTRUCTURA ====
            t.add(Utils.createMapTrade("templarios", "Templarios", st("minecraft:emerald", 12)));
            // Each map trade goes into the list directly rather than through add, with the price
            // stack from st as its third argument.
            t.add(Utils.createMapTrade("castillos", "Castillo", st("minecraft:emerald", 16)));
            t.add(Utils.createMapTrade("casa_mago", "Casa del Mago", st("minecraft:emerald", 12)));
            t.add(Utils.createMapTrade("enanos", "Pueblo Enano", st("minecraft:emerald", 15)));
            t.add(Utils.createMapTrade("gigante", "Estructura Gigante", st("minecraft:emerald", 30)));
        }

        // Tier 5 sells only trotumanmod items, each paid in emeralds.
        if (tier == 5) {
            add(t, st("minecraft:emerald", 15), ItemStack.field_190927_a, st("trotumanmod:ajedrez_generador", 1));
            add(t, st("minecraft:emerald", 12), ItemStack.field_190927_a, st("trotumanmod:cuatro_en_raya_generador", 1));
            add(t, st("minecraft:emerald", 12), ItemStack.field_190927_a, st("trotumanmod:buscaminas_generador", 1));
            add(t, st("minecraft:emerald", 10), ItemStack.field_190927_a, st("trotumanmod:parques_generador", 1));
            add(t, st("minecraft:emerald", 14), ItemStack.field_190927_a, st("trotumanmod:serpientes_escaleras_generador", 1));
            add(t, st("minecraft:emerald", 2), ItemStack.field_190927_a, st("trotumanmod:dado_lanzable", 1));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_roja", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_azul", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_verde", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_amarilla", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_naranja", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_morada", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pieza_negra", 4));
        }

        // The list holds only the trades of the requested tier, in the order they were added.
        return t;
    }

    /* ======================= TABLAS ENANO ======================= */

    public static List<TrotumanTrade> enano(int tier) {
        // Same pattern as trotuman: a new list per call, returned empty for any tier other than 1,
        // 2 or 3.
        List<TrotumanTrade> t = new ArrayList<>();

        // Fortune at level 3; only tier 2 uses it, though it is built on every call.
        ItemStack bookNorm = enchantedBook("minecraft:fortune", 3);

        // Tier 3 buys food for emeralds and sells trotumanmod food for 1 or 2 emeralds each.
        if (tier == 3) {
            add(t, st("minecraft:wheat", 10), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:bread", 5), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:beef", 1), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:porkchop", 1), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("trotumanmod:queso", 4), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("trotumanmod:cola_de_rata", 1), ItemStack.field_190927_a, st("minecraft:emerald", 3));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:mazorca", 4));
            add(t, st("minecraft:emerald", 2), ItemStack.field_190927_a, st("trotumanmod:hamburger", 3));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:pizza", 2));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:hotdog", 4));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:beer", 2));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:french_fries", 5));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("trotumanmod:sandwich", 3));
        }

        if (tier == 1) {
            add(t, st("minecraft:coal", 11), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:iron_ingot", 4), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:lava_bucket", 1), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("minecraft:diamond", 1), ItemStack.field_190927_a, st("minecraft:emerald", 4));

            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:casco_medieval", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:peto_medieval", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:pantalon_medieval", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:botas_medievales", 1));

            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:casco_elite", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:peto_elite", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:pantalon_elite", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:botas_elite", 1));

            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:casco_invisible", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:peto_invisible", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:pantalon_invisible", 1));
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("trotumanmod:botas_invisible", 1));

            // These four trades use both input slots, 5 moneda_oro plus 1 diamond. If either input
            // stack fails to resolve, add drops the trade.
            add(t, st("trotumanmod:moneda_oro", 5), st("minecraft:diamond", 1),
                    st("trotumanmod:casco_fundido", 1));
            add(t, st("trotumanmod:moneda_oro", 5), st("minecraft:diamond", 1),
                    st("trotumanmod:peto_fundido", 1));
            add(t, st("trotumanmod:moneda_oro", 5), st("minecraft:diamond", 1),
                    st("trotumanmod:pantalon_fundido", 1));
            add(t, st("trotumanmod:moneda_oro", 5), st("minecraft:diamond", 1),
                    st("trotumanmod:botas_fundidas", 1));

            add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:pico_enano", 1));
        }

        if (tier == 2) {
            add(t, st("minecraft:rotten_flesh", 15), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            add(t, st("trotumanmod:ectoplasma", 2), ItemStack.field_190927_a, st("minecraft:emerald", 1));
            // Worked rate: 3 trotumoneda buy 1 moneda_oro in the next group, which sells here for
            // 10 emeralds, whereas trotuman tier 3 gives 20 emeralds for a single trotumoneda.
            add(t, st("trotumanmod:moneda_oro", 1), ItemStack.field_190927_a, st("minecraft:emerald", 10));

            add(t, st("trotumanmod:trotumoneda", 3), ItemStack.field_190927_a, st("trotumanmod:moneda_oro", 1));
            add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:hacha_de_batalla_enano", 1));
            add(t, st("trotumanmod:moneda_oro", 15), ItemStack.field_190927_a, bookNorm);

            // "@3" sets metadata 3 on minecraft:fish, the same fish that trotuman tier 4 buys for
            // 3 emeralds.
            add(t, st("minecraft:fish@3", 1), ItemStack.field_190927_a, st("minecraft:experience_bottle", 1));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("minecraft:boat", 1));
            add(t, st("minecraft:emerald", 1), ItemStack.field_190927_a, st("minecraft:leather", 6));
            add(t, st("minecraft:leather", 10), ItemStack.field_190927_a, st("minecraft:emerald", 1));

            // MAPS
            t.add(Utils.createMapTrade("alcantarillas", "Alcantarillas", st("minecraft:emerald", 8)));
            t.add(Utils.createMapTrade("orcos", "Asedio Orco", st("minecraft:emerald", 10)));
            t.add(Utils.createMapTrade("casa_mago", "Casa del Mago", st("minecraft:emerald", 12)));
            t.add(Utils.createMapTrade("trotuvillas", "Pueblo Trotuman", st("minecraft:emerald", 10)));
            t.add(Utils.createMapTrade("casasbrujas", "Casa de Bruja", st("minecraft:emerald", 8)));
            // Unlike the other map trades in this block, this one is priced in 10 trotumoneda
            // rather than emeralds.
            t.add(Utils.createMapTrade("laberinto", "Laberinto", st("trotumanmod:trotumoneda", 10)));
        }

        return t;
    }

    /* ======================= TABLAS MAGO ======================= */

    public static List<TrotumanTrade> mago() {
        // Takes no tier, so every call returns the same set of trades, all priced in moneda_oro.
        List<TrotumanTrade> t = new ArrayList<>();

        add(t, st("trotumanmod:moneda_oro", 3), ItemStack.field_190927_a, st("trotumanmod:varita_basica_tier1", 1));
        add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:semilla_raiz_vacio", 1));
        add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:semilla_flor_ether", 1));

        add(t, st("trotumanmod:moneda_oro", 3), ItemStack.field_190927_a, st("trotumanmod:pergamino_menor", 1));
        add(t, st("trotumanmod:moneda_oro", 8), ItemStack.field_190927_a, st("trotumanmod:pergamino_mayor", 1));
        add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:pergamino_fuego", 1));
        add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:pergamino_congelacion", 1));

        add(t, st("trotumanmod:moneda_oro", 15), ItemStack.field_190927_a, st("trotumanmod:nucleo_de_mana", 1));
        add(t, st("trotumanmod:moneda_oro", 8), ItemStack.field_190927_a, st("trotumanmod:residuo_magico", 1));

        // The map trade sits between item trades, so its position in the list follows this call
        // order.
        t.add(Utils.createMapTrade("isla_brujas", "Isla de las Brujas",
                st("trotumanmod:moneda_oro", 10)));

        add(t, st("trotumanmod:moneda_oro", 5), ItemStack.field_190927_a, st("trotumanmod:tomo_prohibido", 1));
        add(t, st("trotumanmod:moneda_oro", 25), ItemStack.field_190927_a, st("trotumanmod:guia_hechicero", 1));

        add(t, st("trotumanmod:moneda_oro", 20), ItemStack.field_190927_a,
                st("trotumanmod:item_invocacion_muerte", 1));
        add(t, st("trotumanmod:moneda_oro", 30), ItemStack.field_190927_a,
                st("trotumanmod:item_invocacion_demonio", 1));

        return t;
    }

    /* ======================= HELPERS ======================= */

    // Soporta:
    // normal => "mod:id"
    // con meta => "minecraft:fish@1"
    // egg => "egg:minecraft:zombie"
    public static ItemStack st(String id, int amount) {
        // The egg branch returns before the "@" parsing, so an egg id cannot carry metadata, and
        // this branch never returns null.
        if (id.startsWith("egg:")) {
            // Creates a stack of Items.field_151063_bx with the requested count.
            // ItemMonsterPlacer.func_185078_a then tags it with the entity id that remains after
            // the four-character "egg:" prefix is cut, so "egg:minecraft:creeper" becomes
            // "minecraft:creeper".
            ItemStack egg = new ItemStack(Items.field_151063_bx, amount);
            ItemMonsterPlacer.func_185078_a(egg,
                    new ResourceLocation(id.substring(4)));
            return egg;
        }

        // Metadata stays 0 when the id has no "@".
        int meta = 0;
        // Example: "minecraft:fish@3" has "@" at index 14, so meta becomes 3 and id becomes
        // "minecraft:fish". A suffix that is not a number makes Integer.parseInt throw
        // NumberFormatException, which is not caught here.
        int at = id.indexOf("@");
        if (at >= 0) {
            meta = Integer.parseInt(id.substring(at + 1));
            id = id.substring(0, at);
        }

        // Looks the item up by its resource name; the check below treats null as not found.
        Item item = Item.func_111206_d(id);
        // Returning null lets add skip the trade instead of building a stack with no item.
        if (item == null)
            return null;

        // amount is used as given, with no limit applied here.
        return new ItemStack(item, amount, meta);
    }

    // Libro encantado; si el encantamiento no existe, devuelve un libro normal
    private static ItemStack enchantedBook(String enchantment, int level) {
        // Same lookup-by-name pattern as st, where a null result means the id is unknown.
        Enchantment e = Enchantment.func_180305_b(enchantment);
        if (e == null)
            return new ItemStack(Items.field_151122_aG);

        // level goes into EnchantmentData unchanged, for example 3 for fortune and 1 for mending.
        return ItemEnchantedBook.func_92111_a(new EnchantmentData(e, level));
    }

    private static void add(List<TrotumanTrade> list,
                            ItemStack in1,
                            ItemStack in2,
                            ItemStack result) {
        // All three stacks must exist. One unresolved id in any slot drops the whole trade without
        // error, so a table still builds when some item is absent.
        if (in1 == null || in2 == null || result == null)
            return;
        // The arguments keep the first input, second input, result order that every caller above
        // uses.
        list.add(new TrotumanTrade(in1, in2, result));
    }

}
