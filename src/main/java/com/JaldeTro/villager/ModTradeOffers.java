/*
 * Adds custom level-1 trades to the mod's villager professions when Forge fires its trade-building
 * event, and builds explorer maps that point at mod structures. The event handler compares the
 * event's profession with each of the mod's professions in turn. On a match it appends listing
 * lambdas to that profession's level-1 list. Each lambda builds a new MerchantOffer whenever a
 * villager of that profession rolls it. The map lambdas call createMapOffer, which searches the
 * trader's server level for a tagged structure and records each chosen position in the level's
 * UsedMapData. Later searches skip a recorded position, so two map offers should not lead to the
 * same site.
 */
package com.JaldeTro.villager;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.data.UsedMapData;
import com.JaldeTro.item.ModItems;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the class to the Forge event bus for the "trotumanmod" mod id, so the static handler
 * below is registered without any instance being created.
 */
@Mod.EventBusSubscriber(modid = "trotumanmod")
public class ModTradeOffers {

    /**
     * Called once per profession while trades are built; only the blocks whose profession matches
     * the event add anything. Each block is a separate if, not else-if, but at most one should
     * match because each compares against a different registered profession. Every listing here
     * goes into tier 1 only, so a villager of these professions draws all its offers from one long
     * pool and gets nothing new at higher levels.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // The map is keyed by villager level; the lists it holds are the ones the game reads, so
        // adding to them is enough to register a trade.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
        // Comparing with the supplier's current value means this check only works after the
        // profession registry is filled, which is the case when the event fires.
        if(event.getType() == ModVillagers.BROMISTA_PROFESSION.get()) {
            // ==========================================
            // NIVEL 1: NOVATO
            // ==========================================
            List<VillagerTrades.ItemListing> level1 = trades.get(1);

            // MerchantOffer arguments are cost, result, max uses, villager XP and price
            // multiplier. With 8 as the base cost and a 0.001 multiplier, the demand increase is
            // floor(8 × demand × 0.001), so demand must reach 125 before the price rises by one.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42732_, 8),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            // The reverse direction of the first trade, paying Items.f_42616_ instead of receiving
            // it; 80 uses and 0 XP give the villager no progress from it.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1), 
                    new ItemStack(Items.f_42403_, 8),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5), 
                    new ItemStack(Items.f_41996_, 1),
                    80, 0, 0.001f));
            // The first mod item in this pool; the 20-use cap makes it restock-limited much sooner
            // than the 80-use basics.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 8), 
                    new ItemStack(ModItems.TROTUMANZANA, 1),//Trotumanzana
                    20, 0, 0.001f));
            // An ItemStack built without a count holds a single item, so this trade gives exactly
            // one.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 12), 
                    new ItemStack(Items.f_42608_),
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 14), 
                    new ItemStack(Items.f_42555_),
                    20, 0, 0.001f));            
            // Priced in TROTUMONEDA rather than Items.f_42616_, so the player must first get that
            // currency from another trade or source.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,8),
                    new ItemStack(ModItems.TROTU_HACHA),
                    80, 0, 0.001f));
            // The stack is built inside the lambda, so every generated offer gets its own
            // ItemStack. A shared stack would let one offer's changes leak into others because
            // stacks are mutable.
            level1.add((trader, rand) -> { 	    				
                    ItemStack pocion = new ItemStack(Items.f_42736_);
                    // Stores the potion type in the stack's NBT; without this the result would be
                    // the plain item with no potion.
                    PotionUtils.m_43549_(pocion, Potions.f_43606_);
                    return new MerchantOffer(new ItemStack(Items.f_42616_, 18), pocion, 20, 0, 0.001f);    	
            });

        }
        // Second profession block, mostly selling mod blocks in exchange for Items.f_42616_.
        if(event.getType() == ModVillagers.ING_PROFESSION.get()) {
            // ==========================================
            // NIVEL 1: NOVATO
            // ==========================================
            List<VillagerTrades.ItemListing> level1 = trades.get(1);

            // The one buying trade of this profession: the villager takes 16 of Items.f_42619_ for
            // 1 of Items.f_42616_.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42619_, 16),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            // Block results are passed straight to ItemStack; this relies on ModBlocks.TROTU_SILLA
            // being usable as an item-like value by the constructor.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 2),
                    new ItemStack(ModBlocks.TROTU_SILLA, 1), //Trotusilla
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 2),
                    new ItemStack(ModBlocks.TROTU_MESA, 1), //Trotumesa
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 7),
                    new ItemStack(ModBlocks.TIENDA_CAMPAÑA, 1), //Tienda de campaña
                    20, 0, 0.001f));
            // Prices in this block climb from 2 to 16 of Items.f_42616_; with a 0.001 multiplier
            // even the 16-cost trades need a demand of 63 before rising by one.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 9),
                    new ItemStack(ModBlocks.TROTUCASA, 1), //Trotucasa
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 10),
                    new ItemStack(ModBlocks.TROTUCULTIVOS, 1), //Trotucultivos
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 11),
                    new ItemStack(ModBlocks.GRANGA_ALGAS, 1), //Granja de algas
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 12),
                    new ItemStack(ModBlocks.GRANGA_CANA, 1), //Granja de caña
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 15),
                    new ItemStack(ModBlocks.GRANGA_POLLOS, 1), //Granja de pollos
                    20, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 16),
                    new ItemStack(ModBlocks.GRANGA_LANA, 1), //Granja de lana
                    20, 0, 0.001f));
            // Same pattern as the TROTUMONEDA tool trade of the first profession: 10 coins for one
            // TROTU_PICO with 80 uses.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,10),
                    new ItemStack(ModItems.TROTU_PICO),
                    80, 0, 0.001f));

        }
        // Explorer profession: basic exchanges, currency swaps, an enchanted book and five
        // structure maps.
        if(event.getType() == ModVillagers.EXPLORADOR_PROFESSION.get()) {
            List<VillagerTrades.ItemListing> level1 = trades.get(1);
            // The only trade in this document with 100 max uses; it takes 10 of Items.f_41832_ and
            // gives 8 of Items.f_42484_.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_41832_, 10),
                    new ItemStack(Items.f_42484_, 8),
                    100, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42692_, 12),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 4),
                    new ItemStack(ModItems.TROTUGALLETA,8),//Trotu galleta
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(ModItems.TROTULECHE,8),//Trotuleche
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42583_, 16),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            // Turns one TROTUMONEDA into 20 of Items.f_42616_, linking the mod coin to the
            // standard trade currency for this villager.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,1),
                    new ItemStack(Items.f_42616_, 20),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,10),
                    new ItemStack(ModItems.TROTUESPADA),
                    80, 0, 0.001f));
            // Trades 5 TROTUMONEDA for one Items.f_42747_.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,5),
                    new ItemStack(Items.f_42747_,1),
                    80, 0, 0.001f));
            // Built per call like the potion trade, so each book offer owns a fresh stack.
            level1.add((trader, rand) -> {
                ItemStack libro = new ItemStack(Items.f_42690_);
                // Writes one enchantment at level 1 into the book's stored enchantments, which is
                // what makes the result an enchanted book rather than a blank one.
                EnchantedBookItem.m_41153_(libro, new EnchantmentInstance(Enchantments.f_44962_, 1));
                // Unlike most trades here it grants 10 XP and has a 0.05 multiplier; with a base
                // cost of 20 coins, each point of demand adds floor(20 × 0.05) = 1 coin. Only 3
                // uses are allowed before a restock.
                return new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,20),
                    libro, 3, 10, 0.05f);
            });
            // Each time the villager rolls this listing, createMapOffer runs a full structure
            // search. The first argument becomes the tag "trotumanmod:casasbrujas", the second the
            // name suffix, and the third the price.
            level1.add((trader, rand) -> createMapOffer(trader, "casasbrujas", "Bruja", new ItemStack(Items.f_42616_, 8)));
            // Same search flow against the "templarios" tag, sold for 12 of Items.f_42616_; the
            // name suffix repeats the key.
            level1.add((trader, rand) -> createMapOffer(trader, "templarios", "templarios", new ItemStack(Items.f_42616_, 12)));
            level1.add((trader, rand) -> createMapOffer(trader, "castillos", "Castillo", new ItemStack(Items.f_42616_, 16)));
            // The most expensive map, at 26 of Items.f_42616_, which stays within one stack's
            // size.
            level1.add((trader, rand) -> createMapOffer(trader, "casa", "Casa Abandonada", new ItemStack(Items.f_42616_, 26)));
            // The only map paid in TROTUMONEDA; its name will read "Mapa ?".
            level1.add((trader, rand) -> createMapOffer(trader, "laberinto", "?", new ItemStack(ModItems.TROTUMONEDA, 10)));
        }
        // Fishing profession: pairs of buy and sell trades for the same goods plus one tool trade.
        if(event.getType() == ModVillagers.PESCADOR_PROFESSION.get()) {
            List<VillagerTrades.ItemListing> level1 = trades.get(1);
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42401_, 16),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            // This trade and the one at 200 use the same rate both ways: 1 Items.f_42616_ buys 7
            // of Items.f_42526_, and 7 sell back for 1. Buying and reselling therefore earns
            // nothing.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42526_, 7),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42527_, 7),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42526_, 7),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42527_, 7),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            // Four of Items.f_42528_ fetch one Items.f_42616_, a better rate than the 7-item
            // trades above.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42528_, 4),
                    new ItemStack(Items.f_42616_, 1),
                    80, 0, 0.001f));
            // A single Items.f_42529_ pays 3 of Items.f_42616_, the richest selling trade of this
            // profession.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42529_,1),
                    new ItemStack(Items.f_42616_, 3),
                    80, 0, 0.001f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA,6),
                    new ItemStack(ModItems.TROTU_PALA), 
                    80, 0, 0.001f));
        }
        // Gaming profession: board generator blocks, a die and coloured pieces, all with XP
        // attached.
        if(event.getType() == ModVillagers.APOSTADOR_PROFESSION.get()) {
            // ==========================================
            // NIVEL 1: NOVATO
            // ==========================================
            List<VillagerTrades.ItemListing> level1 = trades.get(1);
            // These board trades use 10 uses, 5 XP and a 0.02 multiplier; at a cost of 15, demand
            // must reach 4 before the price rises by one (15 × 4 × 0.02 = 1.2).
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,15),
                    new ItemStack(ModBlocks.AJEDREZ_GENERADOR), //Tablero de ajedrez
                    10, 5, 0.02f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,12),
                    new ItemStack(ModBlocks.CUATRO_EN_RAYA_GENERADOR), //Tablero de 4 en raya 
                    10, 5, 0.02f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,12),
                    new ItemStack(ModBlocks.BUSCAMINAS_GENERADOR), //Tablero de buscaminas general 
                    10, 5, 0.02f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,10),
                    new ItemStack(ModBlocks.PARQUES_GENERADOR), //Tablero de parques general 
                    10, 5, 0.02f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,14),
                    new ItemStack(ModBlocks.SERPIENTES_ESCALERAS_GENERADOR), //Tablero de serpientes general 
                    10, 5, 0.02f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,16),
                    new ItemStack(ModBlocks.BUSCAMINAS_REALISTA_GENERADOR), //Tablero de buscaminas realista
                    10, 5, 0.02f));
            // The cheapest block of this profession at 5 of Items.f_42616_, with the same uses, XP
            // and multiplier as the boards.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,5),
                    new ItemStack(ModBlocks.TROTU_APOSTADOR), //Trotu apostador 
                    10, 5, 0.02f));
            // The small items use 20 uses, 2 XP and a 0.01 multiplier. At a cost of 1, the price
            // only rises once demand reaches 100.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,2),
                    new ItemStack(ModItems.DADO_ITEM,1),
                    20, 2, 0.01f));
            // The plain pieces and each coloured set at 262 to 286 share one price: 4 pieces for 1
            // of Items.f_42616_.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA,4), //Piezas
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_ROJA,4), //Piezas en color
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_AZUL,4), //Piezas en color
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_VERDE,4), //Piezas en color
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_AMARILLA,4), //Piezas en color
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_NARANJA,4), //Piezas en color
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_MORADA,4), //Piezas en color
                    20, 2, 0.01f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIEZA_NEGRA,4), //Piezas en color
                    20, 2, 0.01f));


        }
        // Dwarf cook profession: sells food items and buys raw goods, all with a 16-use cap and a
        // 0.05 multiplier.
        if(event.getType() == ModVillagers.ENANO_COCINERO_PROFESSION.get()) {
            List<VillagerTrades.ItemListing> level1 = trades.get(1);
            // At a cost of 10 and a multiplier of 0.05, each 2 points of demand raise the price by
            // one (10 × 2 × 0.05 = 1).
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42405_, 10),
                    new ItemStack(Items.f_42616_, 1),
                    16, 2, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42406_, 5),
                    new ItemStack(Items.f_42616_, 1),
                    16, 2, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42579_,1),
                    new ItemStack(Items.f_42616_, 1),
                    16, 2, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42485_,1),
                    new ItemStack(Items.f_42616_, 1),
                    16, 2, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.QUESO,4),//Queso 
                    new ItemStack(Items.f_42616_),
                    16, 2, 0.05f));
            // Takes a single COLA_DE_RATA for 3 of Items.f_42616_ and gives 5 XP instead of 2, so
            // it is worth more to the villager's progress.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.COLA_DE_RATA,1),//Cola de rata 
                    new ItemStack(Items.f_42616_,3),
                    16, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.MAZORCA,4),//Mazorca 
                    16, 5, 0.05f));
            // The food sales from here to 343 all cost 1 or 2 of Items.f_42616_ and differ only in
            // item and amount.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,2),
                    new ItemStack(ModItems.HAMBURGER,3),//Hamburguesa
                    16, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.PIZZA,2),//Pizza 
                    16, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.HOTDOG,4),//Hotdog 
                    16, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.BEER,2),//Cerveza 
                    16, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.FRENCH_FRIES,5),//Papas fritas
                    16, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(ModItems.SANDWICH,3),//Sandwich 
                    16, 5, 0.05f));
        }
        // Dwarf armourer profession: buys ores and sells armour sets, with the higher tiers paid
        // in MONEDA_ORO.
        if(event.getType() == ModVillagers.ENANO_ARMERO_PROFESSION.get()) {
            List<VillagerTrades.ItemListing> level1 = trades.get(1);
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42413_, 11),
                    new ItemStack(Items.f_42616_, 1),
                    16, 2, 0.05f));
            // The XP granted climbs across this group: 2, 10, 20, then 30 for the trade at 362.
            // The later trades level the villager faster.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42416_, 4),
                    new ItemStack(Items.f_42616_, 1),
                    12, 10, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42448_,1),
                    new ItemStack(Items.f_42616_, 1),
                    12, 20, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42415_,1),
                    new ItemStack(Items.f_42616_, 4),
                    12, 30, 0.05f));
            // A 5-coin price with a 0.05 multiplier rises only once demand reaches 4 (5 × 4 × 0.05
            // = 1).
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,5),//moneda oro
                    new ItemStack(ModItems.PICO_ENANO), //pico enano
                    12, 10, 0.05f));
            // Every armour piece from here to 414 costs a single MONEDA_ORO. A 1-coin cost needs
            // demand 20 before it rises, so these prices barely move.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.CASCO_MEDIEVAL), //casco medieval
                    12, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.PETO_MEDIEVAL), //peto medieval
                    12, 10, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.PANTALON_MEDIEVAL), //pantalon medieval
                    12, 10, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.BOTAS_MEDIEVALES), //botas medievales
                    12, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.CASCO_ELITE), //casco elite
                    12, 15, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.PETO_ELITE), //peto elite
                    12, 15, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.PANTALON_ELITE), //pantalon elite
                    12, 15, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.BOTAS_ELITE), //botas elite
                    12, 15, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.CASCO_INVISIBLE), //casco invisible
                    12, 20, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.PETO_INVISIBLE), //peto invisible
                    12, 20, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.PANTALON_INVISIBLE), //pantalon invisible
                    12, 20, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,1),//moneda oro
                    new ItemStack(ModItems.BOTAS_INVISIBLE), //botas invisible
                    12, 20, 0.05f));
            // The six-argument constructor takes two costs before the result. This trade needs 5
            // MONEDA_ORO plus one Items.f_42418_, and it allows 3 uses for 30 XP each.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,5),//moneda oro
                    new ItemStack(Items.f_42418_, 1),
                    new ItemStack(ModItems.CASCO_FUNDIDO), //casco fundido
                    3, 30, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,5),//moneda oro
                    new ItemStack(Items.f_42418_, 1),
                    new ItemStack(ModItems.PETO_FUNDIDO), //peto fundido
                    3, 30, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,5),//moneda oro
                    new ItemStack(Items.f_42418_, 1),
                    new ItemStack(ModItems.PANTALON_FUNDIDO), //pantalon fundido
                    3, 30, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO,5),//moneda oro
                    new ItemStack(Items.f_42418_, 1),
                    new ItemStack(ModItems.BOTAS_FUNDIDAS), //botas fundidas
                    3, 30, 0.05f));
            
        }
        // Dwarf explorer profession: a mix of currency swaps, gear, an enchanted book and one
        // structure map.
        if(event.getType() == ModVillagers.ENANO_EXPLORADOR_PROFESSION.get()) {
            List<VillagerTrades.ItemListing> level1 = trades.get(1);
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42583_, 15),
                    new ItemStack(Items.f_42616_, 1),
                    16, 2, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.ECTOPLASMA, 2),//ectoplasma
                    new ItemStack(Items.f_42616_, 1),
                    16, 5, 0.05f));
            // MONEDA_ORO sells for 10 of Items.f_42616_ here, while 462 sells MONEDA_ORO for 3
            // TROTUMONEDA. Together they set the exchange rate between the two mod coins and the
            // standard currency for this villager.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO, 1),//moneda oro
                    new ItemStack(Items.f_42616_,10),
                    16, 10, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO, 5),//moneda oro
                    new ItemStack(ModItems.HACHA_DE_BATALLA_ENANO), //hacha de batalla enana
                    12, 10, 0.05f));
            // The highest coin price in this document, 20 MONEDA_ORO, capped at 5 uses; demand 1
            // already adds one coin (20 × 1 × 0.05 = 1).
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MONEDA_ORO, 20),//moneda oro
                    new ItemStack(ModItems.NUCLEO_DE_MANA), //nucleo de mana
                    5, 20, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.TROTUMONEDA, 3),//trotumoneda
                    new ItemStack(ModItems.MONEDA_ORO), //moneda oro
                    20, 10, 0.05f));
            // A fresh book is built for every generated offer, as in the explorer's book trade.
            level1.add((trader, rand) -> {   				 	    				
                ItemStack libro = new ItemStack(Items.f_42690_);
                // The enchantment is stored at level 3, unlike the explorer's level-1 book.
                EnchantedBookItem.m_41153_(libro, new EnchantmentInstance(Enchantments.f_44987_, 3));
                return new MerchantOffer(
                        new ItemStack(ModItems.MONEDA_ORO, 15),
                        libro,
                    3, 20, 0.05f);   				 	    	
            });
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42529_,1),
                    new ItemStack(Items.f_42612_),
                    16, 10, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(Items.f_42453_),
                    12, 5, 0.05f));
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,1),
                    new ItemStack(Items.f_42454_,6),
                    16, 2, 0.05f));
            // Reverse of the trade at 482: 1 of Items.f_42616_ buys 6 of Items.f_42454_, but
            // selling back needs 10, so the villager keeps a margin.
            level1.add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42454_,10),
                    new ItemStack(Items.f_42616_,1),
                    16, 2, 0.05f));
            // Uses the same map builder as the explorer, with the tag "trotumanmod:orcos". Both
            // professions share one UsedMapData per level, so they never hand out the same
            // recorded site.
            level1.add((trader, rand) -> createMapOffer(trader, "orcos", "Asedio Orco", new ItemStack(Items.f_42616_,10)));
        }
        
        
    }

    /**
     * Runs a ring search around the trader for a structure in the tag, skipping positions already
     * recorded as sold. It returns a one-use offer for a marked map, a one-use offer for a named
     * placeholder item if nothing is found, or null when the entity is not in a server level. It
     * changes the level's saved data whenever it finds a site.
     */
    private static MerchantOffer createMapOffer(Entity entity, String structureKey, String nombreMapa, ItemStack precio) {
        // Structure searches and saved data exist only on the server, so any other level type ends
        // the call before any lookup.
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) return null;

        // The tag key is built from the mod's namespace plus structureKey, so the structures must
        // be listed under a structure tag with that exact path; an unknown tag gives no hits and
        // leads to the placeholder offer.
        TagKey<Structure> tag = TagKey.m_203882_(Registries.f_256944_, new ResourceLocation("trotumanmod", structureKey));
        // The same UsedMapData object is shared by every map offer in this level, so its contents
        // decide which sites are still free.
        UsedMapData data = UsedMapData.get(serverLevel);
        
        // Rings are centred on the trader's current block, so villagers in different places search
        // different areas.
        BlockPos centroBusqueda = entity.m_20183_();
        BlockPos ubicacion = null;

        // Busca en anillos cada vez más lejanos una estructura que no se haya vendido ya
        for (int i = 0; i < 20; i++) {
            // Ring radii grow linearly from 2000 blocks at i = 0 to 2000 + 19 × 1500 = 30500
            // blocks at the last of the 20 tries.
            int radioExacto = 2000 + (i * 1500);
            // A new random angle in [0, 2π) is drawn from the level's random source on each try,
            // so repeated calls probe different directions.
            double angulo = serverLevel.f_46441_.m_188500_() * Math.PI * 2;
            // The offset keeps y at 0 and truncates toward zero; at angle 0 and radius 2000 the
            // point is exactly 2000 blocks east of the centre in X.
            BlockPos puntoAzar = centroBusqueda.m_7918_((int)(Math.cos(angulo) * radioExacto), 0, (int)(Math.sin(angulo) * radioExacto));

            // The search radius is the ring radius converted from blocks to chunks, so the areas
            // searched by successive rings overlap. A hit can lie anywhere near the sampled point,
            // not exactly on the ring.
            BlockPos resultado = serverLevel.m_215011_(tag, puntoAzar, radioExacto >> 4, true);
            
            // A null result or a position already recorded both fall through to the next, wider
            // ring; after 20 misses ubicacion is still null.
            if (resultado != null && !data.isUsed(resultado)) {
                ubicacion = resultado;
                break;
            }
        }

        // Fallback when no free site was found: the player can still buy an item, named
        // "Localización Desconocida", but it points nowhere.
        if (ubicacion == null) {
            ItemStack mapaNulo = new ItemStack(Items.f_42516_);
            mapaNulo.m_41714_(Component.m_237113_("Localización Desconocida"));
            // Lore is written by hand into the stack's "display" compound as a list of JSON
            // component strings, which is the layout the game reads for tooltip lines.
            CompoundTag nbt = mapaNulo.m_41698_("display");
            ListTag lore = new ListTag();
            // Each lore line is a component serialized to JSON, with its grey or grey italic
            // styling kept in the JSON, then wrapped as a string tag.
            lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("El explorador no ha podido encontrar").m_130940_(ChatFormatting.GRAY))));
            lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("esta ubicación en este mundo.").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC))));
            nbt.m_128365_("Lore", lore);
            // One use and no XP; the given price is reused unchanged, so a failed search costs the
            // same as a real map.
            return new MerchantOffer(precio, mapaNulo, 1, 0, 0.001f);
        }

        // The site is recorded when the offer is built, not when it is bought. A map a player
        // never buys still blocks that position for every later search in this level.
        data.add(ubicacion);
        // The map is placed using only the site's X and Z, so the structure's height plays no
        // part.
        ItemStack itemMapa = MapItem.m_42886_(serverLevel, ubicacion.m_123341_(), ubicacion.m_123343_(), (byte) 4, true, true);
        // Adds a target-X marker labelled "+" at the exact site, so the destination shows on the
        // map even before that area is explored.
        MapItemSavedData.m_77925_(itemMapa, ubicacion, "+", MapDecoration.Type.TARGET_X);
        // The display name is "Mapa " plus the given suffix, for example "Mapa Castillo" for the
        // castle offer.
        itemMapa.m_41714_(Component.m_237113_("Mapa " + nombreMapa));
        CompoundTag nbt = itemMapa.m_41698_("display");
        ListTag lore = new ListTag();
        // The same two-line lore layout as the fallback item, but with text for a real map.
        lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Mapa antiguo").m_130940_(ChatFormatting.GRAY))));
        lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("El destino se revelará, el mapa siempre mira al norte").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC))));
        nbt.m_128365_("Lore", lore);
        // One use per offer, so each found site is sold at most once by this villager.
        return new MerchantOffer(precio, itemMapa, 1, 0, 0.001f);
    }
}
