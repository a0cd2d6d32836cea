/*
 * Creates and registers every item the mod adds, each as a static field of ModItems, in the order
 * the fields are declared, when the class is first initialized. Each field gives registerItem a
 * registry name and a factory lambda. registerItem builds a fresh Item.Properties, lets the lambda
 * configure it and construct the item, then hands the result to Platform.register under the
 * "trotumanmod" namespace. registerModItems only logs, but calling it forces the class to
 * initialize, and that is what performs all the registrations. Lambdas that read ModBlocks or
 * ModEntities read them at that moment, except the four REY eggs, which hold suppliers that are
 * read later.
 */
package com.JaldeTro.item;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.ArmorType;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.PiezaEntity;
import com.JaldeTro.item.custom.AceiteItem;
import com.JaldeTro.item.custom.CubetaDeQuesoItem;
import com.JaldeTro.item.custom.DadoItem;
import com.JaldeTro.item.custom.GemaArcanaPulidaItem;
import com.JaldeTro.item.custom.GuiaHechiceroItem;
import com.JaldeTro.item.custom.HammerItem;
import com.JaldeTro.item.custom.HozMalditaItem;
import com.JaldeTro.item.custom.ItemInvocacionDemonio;
import com.JaldeTro.item.custom.ItemInvocacionMuerte;
import com.JaldeTro.item.custom.MagicMirrorItem;
import com.JaldeTro.item.custom.PapaKillItem;
import com.JaldeTro.item.custom.PiezaItem;
import com.JaldeTro.item.custom.PotionGuideBookItem;
import com.JaldeTro.item.custom.RamaLuminosaItem;
import com.JaldeTro.item.custom.StructureMapItem;
import com.JaldeTro.item.custom.TemplarioReySpawnEggItem;
import com.JaldeTro.item.custom.ThunderSwordItem;
import com.JaldeTro.item.custom.VaritaItem;
import com.JaldeTro.platform.Platform;

import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.SwordItem;

/**
 * Holds no instance state: every field is a public static final reference to the Item object that
 * was built and registered. Other code refers to these fields instead of looking items up by name.
 * Field names and registry names usually match in lowercase, but not always: BACON_CRUDA is
 * registered as "bacon_crudo" and DADO_ITEM as "dado_lanzable". The registered string is the id
 * that resource files and commands see.
 */
public class ModItems {

    /**
     * The eight PIEZA items share the PiezaItem class and differ only in the
     * PiezaEntity.PieceVariant they pass and in their name. The WHITE variant takes the bare name
     * "pieza" and the others add a suffix. A new variant needs both a new enum constant and a new
     * line here with a distinct name, because every name here is unique.
     */
    public static final Item PIEZA = registerItem("pieza", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.WHITE));
    public static final Item PIEZA_ROJA = registerItem("pieza_roja", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.RED));
    public static final Item PIEZA_AZUL = registerItem("pieza_azul", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.BLUE));
    public static final Item PIEZA_VERDE = registerItem("pieza_verde", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.GREEN));
    public static final Item PIEZA_AMARILLA = registerItem("pieza_amarilla", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.YELLOW));
    public static final Item PIEZA_NARANJA = registerItem("pieza_naranja", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.ORANGE));
    public static final Item PIEZA_MORADA = registerItem("pieza_morada", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.PURPLE));
    public static final Item PIEZA_NEGRA = registerItem("pieza_negra", settings -> new PiezaItem(settings, PiezaEntity.PieceVariant.BLACK));
    /**
     * The plain food lines build a bare Item. The only thing that sets them apart from the bare
     * items further down is the ModFoodComponents constant passed to m_41489_ on the fresh
     * properties.
     */
    public static final Item TROTUGALLETA = registerItem("trotugalleta", settings -> new Item(settings.m_41489_(ModFoodComponents.TROTUGALLETA)));
    public static final Item TROTULECHE = registerItem("trotuleche", settings -> new Item(settings.m_41489_(ModFoodComponents.TROTULECHE)));
    /**
     * TROTUMANZANA goes through ItemCompat.food instead of m_41489_, the route that also takes a
     * second constant, TROTUMANZANA_EFFECT. BEER and VENDA use the same call with their own pairs.
     * Item is then built from whatever properties ItemCompat.food returns.
     */
    public static final Item TROTUMANZANA = registerItem("trotumanzana", settings -> new Item(ItemCompat.food(settings, ModFoodComponents.TROTUMANZANA, ModFoodComponents.TROTUMANZANA_EFFECT)));
    /**
     * The four TROTU tools share ModToolMaterials.TROTU_TOOL, so their durability and tier come
     * from that one material. They differ only in the int and float that the vanilla tool classes
     * take as an added attack damage and an attack speed modifier. In vanilla the modifier is
     * added to the player's base speed of 4, so the sword's -2.4F gives 1.6 and the shovel's -3.0F
     * gives 1.0.
     */
    public static final Item TROTUESPADA = registerItem("trotuespada", settings -> new SwordItem(ModToolMaterials.TROTU_TOOL, 0, -2.4F, settings));
    public static final Item TROTU_PICO = registerItem("trotu_pico", settings -> new PickaxeItem(ModToolMaterials.TROTU_TOOL, 0, -2.8F, settings));
    public static final Item TROTU_HACHA = registerItem("trotu_hacha", settings -> new AxeItem(ModToolMaterials.TROTU_TOOL, 2, -3.0F, settings));
    public static final Item TROTU_PALA = registerItem("trotu_pala", settings -> new ShovelItem(ModToolMaterials.TROTU_TOOL, 0, -3.0F, settings));
    /**
     * TROTUMONEDA and MONEDA_ORO pass 64 to m_41487_. Other items pass 1 or 16 to the same call.
     * Items that never call it keep whatever a fresh Item.Properties starts with.
     */
    public static final Item TROTUMONEDA = registerItem("trotumoneda", settings -> new Item(settings.m_41487_(64)));
    /**
     * DIAMOND_HAMMER and IRON_HAMMER both use HammerItem with the same argument shape as the
     * vanilla tools, plus an m_41503_ call. This one differs on every argument: material
     * ModToolMaterials.DIAMOND_HAMMER instead of TROTU_TOOL, int 14 against 10, float -3.4f
     * against -3.2f, and 2800 against 1000 for m_41503_.
     */
    public static final Item DIAMOND_HAMMER = registerItem("diamond_hammer", settings -> new HammerItem(ModToolMaterials.DIAMOND_HAMMER, 14, -3.4f, settings.m_41503_(2800)));
    public static final Item DADO_ITEM = registerItem("dado_lanzable", settings -> new DadoItem(settings));
    /**
     * ENCHIRIDION, ESPEJO_MAGICO, GENERADOR_MAPA, GUIA_HECHICERO and TOMO_PROHIBIDO all pass 1 to
     * m_41487_ before their item is constructed. The custom classes therefore receive properties
     * that are already configured and do not set this themselves.
     */
    public static final Item ENCHIRIDION = registerItem("enchiridion", settings -> new PotionGuideBookItem(settings.m_41487_(1)));
    /**
     * ThunderSwordItem receives the properties untouched, as do DadoItem, GemaArcanaPulidaItem,
     * HozMalditaItem and the two invocation classes. No tier, damage or m_41503_ value is given
     * here, so any such value those items have is set inside their own classes.
     */
    public static final Item THUNDER_SWORD = registerItem("thunder_sword", settings -> new ThunderSwordItem(settings));
    /**
     * AMATISTA_ESPECTRAL and every later line of the form new Item(settings) register an item with
     * no added configuration. Everything about these items beyond the base Item class comes from
     * outside this class.
     */
    public static final Item AMATISTA_ESPECTRAL = registerItem("amatista_espectral", settings -> new Item(settings));
    public static final Item COLA_DE_RATA = registerItem("cola_de_rata", settings -> new Item(settings));
    public static final Item ECTOPLASMA = registerItem("ectoplasma", settings -> new Item(settings));
    public static final Item MONEDA_ORO = registerItem("moneda_oro", settings -> new Item(settings.m_41487_(64)));
    public static final Item CORAZON_GOLEM = registerItem("corazon_de_golem", settings -> new Item(settings));
    /**
     * The lines from SANDWICH to QUESO each pass their own ModFoodComponents constant. BACON uses
     * BACON_COOKED, so a constant's name does not have to match its field, and a search by field
     * name alone can miss it.
     */
    public static final Item SANDWICH = registerItem("sandwich", settings -> new Item(settings.m_41489_(ModFoodComponents.SANDWICH)));
    public static final Item BACON = registerItem("bacon", settings -> new Item(settings.m_41489_(ModFoodComponents.BACON_COOKED)));
    public static final Item BEER = registerItem("beer", settings -> new Item(ItemCompat.food(settings, ModFoodComponents.BEER, ModFoodComponents.BEER_EFFECT)));
    public static final Item FRENCH_FRIES = registerItem("french_fries", settings -> new Item(settings.m_41489_(ModFoodComponents.FRENCH_FRIES)));
    public static final Item HAMBURGER = registerItem("hamburger", settings -> new Item(settings.m_41489_(ModFoodComponents.HAMBURGER)));
    public static final Item HOTDOG = registerItem("hotdog", settings -> new Item(settings.m_41489_(ModFoodComponents.HOTDOG)));
    public static final Item PIZZA = registerItem("pizza", settings -> new Item(settings.m_41489_(ModFoodComponents.PIZZA)));
    public static final Item POPCORN = registerItem("popcorn", settings -> new Item(settings.m_41489_(ModFoodComponents.POPCORN)));
    public static final Item QUESO = registerItem("queso", settings -> new Item(settings.m_41489_(ModFoodComponents.QUESO)));
    /**
     * CUBETA_DE_QUESO chains two calls on the same properties before CubetaDeQuesoItem is built:
     * m_41487_(1), then m_41495_ with the vanilla item Items.f_42446_. It is the only item here
     * that passes a vanilla item into its properties.
     */
    public static final Item CUBETA_DE_QUESO = registerItem("cubeta_de_queso", settings -> new CubetaDeQuesoItem(settings.m_41487_(1).m_41495_(Items.f_42446_)));
    public static final Item SALCHICHA = registerItem("salchicha", settings -> new Item(settings.m_41489_(ModFoodComponents.SALCHICHA)));
    /**
     * MAZORCA is a BlockItem for ModBlocks.MAZORCA_CROP that is also given the MAZORCA constant
     * through m_41489_. One item therefore places the crop and shares the food setup of the lines
     * above. ModBlocks is read when this line runs, so the block object it holds at that moment is
     * the one the item keeps.
     */
    public static final Item MAZORCA = registerItem("mazorca", settings -> new BlockItem(ModBlocks.MAZORCA_CROP, settings.m_41489_(ModFoodComponents.MAZORCA)));
    /**
     * PAPA is registered as "papa" but built as PapaKillItem with ModFoodComponents.PAPA_KILL.
     * Unlike the other m_41489_ lines it uses a custom class, so anything beyond the food constant
     * comes from PapaKillItem.
     */
    public static final Item PAPA = registerItem("papa", settings -> new PapaKillItem(settings.m_41489_(ModFoodComponents.PAPA_KILL)));
    /**
     * SALCHICHA_CRUDA and BACON_CRUDA are separate items from SALCHICHA and BACON, each with its
     * own food constant. Nothing in this class turns one form into the other.
     */
    public static final Item SALCHICHA_CRUDA = registerItem("salchicha_cruda", settings -> new Item(settings.m_41489_(ModFoodComponents.SALCHICHA_CRUDA)));
    public static final Item BACON_CRUDA = registerItem("bacon_crudo", settings -> new Item(settings.m_41489_(ModFoodComponents.BACON_CRUDA)));
    /**
     * HACHA_DE_BATALLA_ENANO, LANZA_ORCO and PICO_ENANO reuse ModToolMaterials.TROTU_TOOL with
     * vanilla tool classes and change only the int and float. With the vanilla base speed of 4,
     * the axe's -3.1f leaves 0.9 and the -2.8f of the other two leaves 1.2.
     */
    public static final Item HACHA_DE_BATALLA_ENANO = registerItem("hacha_de_batalla_enano", settings -> new AxeItem(ModToolMaterials.TROTU_TOOL, 3, -3.1f, settings));
    /**
     * Unlike DIAMOND_HAMMER, IRON_HAMMER is built on ModToolMaterials.TROTU_TOOL. Its 1000 is set
     * on the properties through m_41503_ rather than taken from that material.
     */
    public static final Item IRON_HAMMER = registerItem("iron_hammer", settings -> new HammerItem(ModToolMaterials.TROTU_TOOL, 10, -3.2f, settings.m_41503_(1000)));
    public static final Item LANZA_ORCO = registerItem("lanza_orco", settings -> new SwordItem(ModToolMaterials.TROTU_TOOL, 4, -2.8f, settings));
    public static final Item PICO_ENANO = registerItem("pico_enano", settings -> new PickaxeItem(ModToolMaterials.TROTU_TOOL, 2, -2.8f, settings));
    /**
     * Each armor line pairs one ModArmorMaterials constant with one ArmorType. holder() gives
     * ArmorItem the material, vanilla() gives it the slot type, and the same material's
     * durability(ArmorType) result goes to m_41503_, so a piece's value depends on both material
     * and slot. Nine materials each get four lines, in the order HELMET, CHESTPLATE, LEGGINGS,
     * BOOTS.
     */
    public static final Item CASCO_MEDIEVAL = registerItem("casco_medieval", settings -> new ArmorItem(ModArmorMaterials.MEDIEVAL.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.MEDIEVAL.durability(ArmorType.HELMET))));
    public static final Item PETO_MEDIEVAL = registerItem("peto_medieval", settings -> new ArmorItem(ModArmorMaterials.MEDIEVAL.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.MEDIEVAL.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_MEDIEVAL = registerItem("pantalon_medieval", settings -> new ArmorItem(ModArmorMaterials.MEDIEVAL.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.MEDIEVAL.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_MEDIEVALES = registerItem("botas_medievales", settings -> new ArmorItem(ModArmorMaterials.MEDIEVAL.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.MEDIEVAL.durability(ArmorType.BOOTS))));
    /**
     * The five TEMPLARIO_* materials follow the same four-line pattern. The material is named
     * twice per line, once for holder() and once for durability(), and nothing ties the two
     * together. When copying a line, change both or the piece gets another material's value.
     */
    public static final Item CASCO_TEMPLARIO_AZUL = registerItem("casco_templario_azul", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_AZUL.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_AZUL.durability(ArmorType.HELMET))));
    public static final Item PETO_TEMPLARIO_AZUL = registerItem("peto_templario_azul", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_AZUL.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_AZUL.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_TEMPLARIO_AZUL = registerItem("pantalon_templario_azul", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_AZUL.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_AZUL.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_TEMPLARIO_AZUL = registerItem("botas_templario_azul", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_AZUL.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_AZUL.durability(ArmorType.BOOTS))));
    public static final Item CASCO_TEMPLARIO_MORADO = registerItem("casco_templario_morado", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_MORADO.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_MORADO.durability(ArmorType.HELMET))));
    public static final Item PETO_TEMPLARIO_MORADO = registerItem("peto_templario_morado", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_MORADO.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_MORADO.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_TEMPLARIO_MORADO = registerItem("pantalon_templario_morado", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_MORADO.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_MORADO.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_TEMPLARIO_MORADO = registerItem("botas_templario_morado", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_MORADO.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_MORADO.durability(ArmorType.BOOTS))));
    public static final Item CASCO_TEMPLARIO_NARANJA = registerItem("casco_templario_naranja", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_NARANJA.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_NARANJA.durability(ArmorType.HELMET))));
    public static final Item PETO_TEMPLARIO_NARANJA = registerItem("peto_templario_naranja", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_NARANJA.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_NARANJA.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_TEMPLARIO_NARANJA = registerItem("pantalon_templario_naranja", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_NARANJA.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_NARANJA.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_TEMPLARIO_NARANJA = registerItem("botas_templario_naranja", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_NARANJA.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_NARANJA.durability(ArmorType.BOOTS))));
    public static final Item CASCO_TEMPLARIO_VERDE = registerItem("casco_templario_verde", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_VERDE.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_VERDE.durability(ArmorType.HELMET))));
    public static final Item PETO_TEMPLARIO_VERDE = registerItem("peto_templario_verde", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_VERDE.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_VERDE.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_TEMPLARIO_VERDE = registerItem("pantalon_templario_verde", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_VERDE.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_VERDE.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_TEMPLARIO_VERDE = registerItem("botas_templario_verde", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_VERDE.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_VERDE.durability(ArmorType.BOOTS))));
    public static final Item CASCO_TEMPLARIO_ROJO = registerItem("casco_templario_rojo", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_ROJO.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_ROJO.durability(ArmorType.HELMET))));
    public static final Item PETO_TEMPLARIO_ROJO = registerItem("peto_templario_rojo", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_ROJO.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_ROJO.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_TEMPLARIO_ROJO = registerItem("pantalon_templario_rojo", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_ROJO.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_ROJO.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_TEMPLARIO_ROJO = registerItem("botas_templario_rojo", settings -> new ArmorItem(ModArmorMaterials.TEMPLARIO_ROJO.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.TEMPLARIO_ROJO.durability(ArmorType.BOOTS))));
    /**
     * The ELITE and INVISIBLE lines differ from the MEDIEVAL lines only in the material constant.
     * Anything that sets these pieces apart therefore comes from their ModArmorMaterials entries.
     */
    public static final Item CASCO_ELITE = registerItem("casco_elite", settings -> new ArmorItem(ModArmorMaterials.ELITE.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.ELITE.durability(ArmorType.HELMET))));
    public static final Item PETO_ELITE = registerItem("peto_elite", settings -> new ArmorItem(ModArmorMaterials.ELITE.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.ELITE.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_ELITE = registerItem("pantalon_elite", settings -> new ArmorItem(ModArmorMaterials.ELITE.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.ELITE.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_ELITE = registerItem("botas_elite", settings -> new ArmorItem(ModArmorMaterials.ELITE.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.ELITE.durability(ArmorType.BOOTS))));
    public static final Item CASCO_INVISIBLE = registerItem("casco_invisible", settings -> new ArmorItem(ModArmorMaterials.INVISIBLE.holder(), ArmorType.HELMET.vanilla(), settings.m_41503_(ModArmorMaterials.INVISIBLE.durability(ArmorType.HELMET))));
    public static final Item PETO_INVISIBLE = registerItem("peto_invisible", settings -> new ArmorItem(ModArmorMaterials.INVISIBLE.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41503_(ModArmorMaterials.INVISIBLE.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_INVISIBLE = registerItem("pantalon_invisible", settings -> new ArmorItem(ModArmorMaterials.INVISIBLE.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41503_(ModArmorMaterials.INVISIBLE.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_INVISIBLE = registerItem("botas_invisible", settings -> new ArmorItem(ModArmorMaterials.INVISIBLE.holder(), ArmorType.BOOTS.vanilla(), settings.m_41503_(ModArmorMaterials.INVISIBLE.durability(ArmorType.BOOTS))));
    /**
     * The four FUNDIDA pieces are the only armor that calls m_41486_ on the properties before
     * m_41503_. That extra setting is all that separates them, in this class, from the other sets.
     * The boots are registered as "botas_fundidas" while the other three pieces end in "fundido".
     */
    public static final Item CASCO_FUNDIDO = registerItem("casco_fundido", settings -> new ArmorItem(ModArmorMaterials.FUNDIDA.holder(), ArmorType.HELMET.vanilla(), settings.m_41486_().m_41503_(ModArmorMaterials.FUNDIDA.durability(ArmorType.HELMET))));
    public static final Item PETO_FUNDIDO = registerItem("peto_fundido", settings -> new ArmorItem(ModArmorMaterials.FUNDIDA.holder(), ArmorType.CHESTPLATE.vanilla(), settings.m_41486_().m_41503_(ModArmorMaterials.FUNDIDA.durability(ArmorType.CHESTPLATE))));
    public static final Item PANTALON_FUNDIDO = registerItem("pantalon_fundido", settings -> new ArmorItem(ModArmorMaterials.FUNDIDA.holder(), ArmorType.LEGGINGS.vanilla(), settings.m_41486_().m_41503_(ModArmorMaterials.FUNDIDA.durability(ArmorType.LEGGINGS))));
    public static final Item BOTAS_FUNDIDAS = registerItem("botas_fundidas", settings -> new ArmorItem(ModArmorMaterials.FUNDIDA.holder(), ArmorType.BOOTS.vanilla(), settings.m_41486_().m_41503_(ModArmorMaterials.FUNDIDA.durability(ArmorType.BOOTS))));
    public static final Item ESPEJO_MAGICO = registerItem("espejo_magico", settings -> new MagicMirrorItem(settings.m_41487_(1)));
    /**
     * Each spawn egg passes SpawnEggItem the entity type held by ModEntities at the moment this
     * line runs, plus the two ints the vanilla class takes as egg colours. Every plain egg here
     * passes 16777215 for both, so the eggs differ only in entity type and registry name.
     */
    public static final Item TROTUMAN_SPAWN_EGG = registerItem("trotuman_spawn_egg", settings -> new SpawnEggItem(ModEntities.TROTUMAN, 16777215, 16777215, settings));
    public static final Item BRUJA_SPAWN_EGG = registerItem("bruja_spawn_egg", settings -> new SpawnEggItem(ModEntities.BRUJA, 16777215, 16777215, settings));
    public static final Item GIGANTE_SPAWN_EGG = registerItem("gigante_spawn_egg", settings -> new SpawnEggItem(ModEntities.GIGANTE, 16777215, 16777215, settings));
    public static final Item FIRE_WOLF_SPAWN_EGG = registerItem("fire_wolf_spawn_egg", settings -> new SpawnEggItem(ModEntities.FIRE_WOLF, 16777215, 16777215, settings));
    public static final Item ZOMBIE_AMIGO_SPAWN_EGG = registerItem("zombie_amigo_spawn_egg", settings -> new SpawnEggItem(ModEntities.ZOMBIE_AMIGO, 16777215, 16777215, settings));
    public static final Item CREEPER_AMIGO_SPAWN_EGG = registerItem("creeper_amigo_spawn_egg", settings -> new SpawnEggItem(ModEntities.CREEPER_AMIGO, 16777215, 16777215, settings));
    public static final Item DIAMOND_CHICKEN_SPAWN_EGG = registerItem("diamond_chicken_spawn_egg", settings -> new SpawnEggItem(ModEntities.DIAMOND_CHICKEN, 16777215, 16777215, settings));
    /**
     * The entity constant is spelled ZAPPALLO_ASESINO while the field and registry name use
     * ZAPALLO. A rename on either side must keep this reference compiling.
     */
    public static final Item ZAPALLO_ASESINO_SPAWN_EGG = registerItem("zapallo_asesino_spawn_egg", settings -> new SpawnEggItem(ModEntities.ZAPPALLO_ASESINO, 16777215, 16777215, settings));
    public static final Item CABEZA_ZOMBIE_SPAWN_EGG = registerItem("cabeza_zombie_spawn_egg", settings -> new SpawnEggItem(ModEntities.CABEZA_ZOMBIE, 16777215, 16777215, settings));
    public static final Item ENANO_SPAWN_EGG = registerItem("enano_spawn_egg", settings -> new SpawnEggItem(ModEntities.ENANO, 16777215, 16777215, settings));
    public static final Item ORCO_VERDE_SPAWN_EGG = registerItem("orco_verde_spawn_egg", settings -> new SpawnEggItem(ModEntities.ORCO_VERDE, 16777215, 16777215, settings));
    public static final Item ORCO_NARANJA_SPAWN_EGG = registerItem("orco_naranja_spawn_egg", settings -> new SpawnEggItem(ModEntities.ORCO_NARANJA, 16777215, 16777215, settings));
    public static final Item ORCO_PEQUENO_VERDE_SPAWN_EGG = registerItem("orco_pequeno_verde_spawn_egg", settings -> new SpawnEggItem(ModEntities.ORCO_PEQUENO_VERDE, 16777215, 16777215, settings));
    public static final Item ORCO_PEQUENO_NARANJA_SPAWN_EGG = registerItem("orco_pequeno_naranja_spawn_egg", settings -> new SpawnEggItem(ModEntities.ORCO_PEQUENO_NARANJA, 16777215, 16777215, settings));
    /**
     * The egg named "rata_pequena_spawn_egg" hatches ModEntities.RATA, while "rata_spawn_egg"
     * hatches ModEntities.RATA_GRANDE. What appears is decided by the entity constant, not by the
     * egg's name.
     */
    public static final Item RATA_PEQUENA_SPAWN_EGG = registerItem("rata_pequena_spawn_egg", settings -> new SpawnEggItem(ModEntities.RATA, 16777215, 16777215, settings));
    public static final Item RATA_SPAWN_EGG = registerItem("rata_spawn_egg", settings -> new SpawnEggItem(ModEntities.RATA_GRANDE, 16777215, 16777215, settings));
    public static final Item ZOMBIE_SIN_CABEZA_SPAWN_EGG = registerItem("zombie_sin_cabeza_spawn_egg", settings -> new SpawnEggItem(ModEntities.ZOMBIE_SIN_CABEZA, 16777215, 16777215, settings));
    /**
     * This egg's field and registry name are just "fantasma", without the _spawn_egg suffix the
     * neighbouring eggs use, so anything keyed on the id must use that exact string.
     */
    public static final Item FANTASMA = registerItem("fantasma", settings -> new SpawnEggItem(ModEntities.FANTASMA, 16777215, 16777215, settings));
    public static final Item FANTASMA_FUEGO_SPAWN_EGG = registerItem("fantasma_fuego_spawn_egg", settings -> new SpawnEggItem(ModEntities.FANTASMA_FUEGO, 16777215, 16777215, settings));
    public static final Item FANTASMA_DESIERTO_SPAWN_EGG = registerItem("fantasma_desierto_spawn_egg", settings -> new SpawnEggItem(ModEntities.FANTASMA_DESIERTO, 16777215, 16777215, settings));
    /**
     * The ARANA eggs cover MADRE, PEQUENA and GIGANTE types, and their variant suffixes are not
     * symmetric: MADRE has DESIERTO and INFIERNO, while PEQUENA has DESIERTO and FUEGO. Each
     * constant must be copied exactly.
     */
    public static final Item ARANA_MADRE_SPAWN_EGG = registerItem("arana_madre_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_MADRE, 16777215, 16777215, settings));
    public static final Item ARANA_MADRE_DESIERTO_SPAWN_EGG = registerItem("arana_madre_desierto_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_MADRE_DESIERTO, 16777215, 16777215, settings));
    public static final Item ARANA_MADRE_INFIERNO_SPAWN_EGG = registerItem("arana_madre_infierno_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_MADRE_INFIERNO, 16777215, 16777215, settings));
    public static final Item ARANA_PEQUENA_SPAWN_EGG = registerItem("arana_pequena_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_PEQUENA, 16777215, 16777215, settings));
    public static final Item ARANA_PEQUENA_DESIERTO_SPAWN_EGG = registerItem("arana_pequena_desierto_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_PEQUENA_DESIERTO, 16777215, 16777215, settings));
    public static final Item ARANA_PEQUENA_FUEGO_SPAWN_EGG = registerItem("arana_pequena_fuego_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_PEQUENA_FUEGO, 16777215, 16777215, settings));
    public static final Item ARANA_GIGANTE_SPAWN_EGG = registerItem("arana_gigante_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARANA_GIGANTE, 16777215, 16777215, settings));
    public static final Item ARCHIDEMONIO_SPAWN_EGG = registerItem("archidemonio_spawn_egg", settings -> new SpawnEggItem(ModEntities.ARCHIDEMONIO, 16777215, 16777215, settings));
    public static final Item CICLOPE_SPAWN_EGG = registerItem("ciclope_spawn_egg", settings -> new SpawnEggItem(ModEntities.CICLOPE, 16777215, 16777215, settings));
    public static final Item ENDERMAN_BLANCO_SPAWN_EGG = registerItem("enderman_blanco_spawn_egg", settings -> new SpawnEggItem(ModEntities.ENDERMAN_BLANCO, 16777215, 16777215, settings));
    public static final Item ESCARABAJO_SPAWN_EGG = registerItem("escarabajo_spawn_egg", settings -> new SpawnEggItem(ModEntities.ESCARABAJO, 16777215, 16777215, settings));
    public static final Item ESCARABAJO_BOSQUE_MAGICO_SPAWN_EGG = registerItem("escarabajo_bosque_magico_spawn_egg", settings -> new SpawnEggItem(ModEntities.ESCARABAJO_BOSQUE_MAGICO, 16777215, 16777215, settings));
    public static final Item ESCARABAJO_DESIERTO_SPAWN_EGG = registerItem("escarabajo_desierto_spawn_egg", settings -> new SpawnEggItem(ModEntities.ESCARABAJO_DESIERTO, 16777215, 16777215, settings));
    public static final Item ESCARABAJO_NIEVE_SPAWN_EGG = registerItem("escarabajo_nieve_spawn_egg", settings -> new SpawnEggItem(ModEntities.ESCARABAJO_NIEVE, 16777215, 16777215, settings));
    public static final Item GOLEM_PIEDRA_SPAWN_EGG = registerItem("golem_piedra_spawn_egg", settings -> new SpawnEggItem(ModEntities.GOLEM_PIEDRA, 16777215, 16777215, settings));
    public static final Item TORTUGA_GUARDIA_SPAWN_EGG = registerItem("tortuga_guardia_spawn_egg", settings -> new SpawnEggItem(ModEntities.TORTUGA_GUARDIA, 16777215, 16777215, settings));
    public static final Item HOMBRE_LOBO_SPAWN_EGG = registerItem("hombre_lobo_spawn_egg", settings -> new SpawnEggItem(ModEntities.HOMBRE_LOBO, 16777215, 16777215, settings));
    public static final Item MINI_GOLEM_SPAWN_EGG = registerItem("mini_golem_spawn_egg", settings -> new SpawnEggItem(ModEntities.MINI_GOLEM, 16777215, 16777215, settings));
    public static final Item MOMIA_JEFE_SPAWN_EGG = registerItem("momia_jefe_spawn_egg", settings -> new SpawnEggItem(ModEntities.MOMIA_JEFE, 16777215, 16777215, settings));
    public static final Item MOMIA_NORMAL_SPAWN_EGG = registerItem("momia_normal_spawn_egg", settings -> new SpawnEggItem(ModEntities.MOMIA_NORMAL, 16777215, 16777215, settings));
    public static final Item MUERTE_SPAWN_EGG = registerItem("muerte_spawn_egg", settings -> new SpawnEggItem(ModEntities.MUERTE, 16777215, 16777215, settings));
    public static final Item CAZADOR_SPAWN_EGG = registerItem("cazador_spawn_egg", settings -> new SpawnEggItem(ModEntities.CAZADOR, 16777215, 16777215, settings));
    public static final Item LADRON_SPAWN_EGG = registerItem("ladron_spawn_egg", settings -> new SpawnEggItem(ModEntities.LADRON, 16777215, 16777215, settings));
    public static final Item PIRATA_SPAWN_EGG = registerItem("pirata_spawn_egg", settings -> new SpawnEggItem(ModEntities.PIRATA, 16777215, 16777215, settings));
    public static final Item MAGO_SPAWN_EGG = registerItem("mago_spawn_egg", settings -> new SpawnEggItem(ModEntities.MAGO, 16777215, 16777215, settings));
    public static final Item NPC_NEUTRAL_SPAWN_EGG = registerItem("npc_neutral_spawn_egg", settings -> new SpawnEggItem(ModEntities.NPC_NEUTRAL, 16777215, 16777215, settings));
    public static final Item NPC_PACIFICO_SPAWN_EGG = registerItem("npc_pacifico_spawn_egg", settings -> new SpawnEggItem(ModEntities.NPC_PACIFICO, 16777215, 16777215, settings));
    /**
     * The TEMPLARIO eggs come in groups of three per colour, hatching the _ESPADA, _HACHA and
     * _ARCO entity types. TEMPLARIO_CLASICO stands alone. The colour egg with no weapon in its
     * name hatches the _ESPADA type.
     */
    public static final Item TEMPLARIO_CLASICO_SPAWN_EGG = registerItem("templario_clasico_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_CLASICO, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_AZUL_SPAWN_EGG = registerItem("templario_azul_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_AZUL_ESPADA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_AZUL_HACHA_SPAWN_EGG = registerItem("templario_azul_hacha_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_AZUL_HACHA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_AZUL_ARCO_SPAWN_EGG = registerItem("templario_azul_arco_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_AZUL_ARCO, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_MORADO_SPAWN_EGG = registerItem("templario_morado_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_MORADO_ESPADA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_MORADO_HACHA_SPAWN_EGG = registerItem("templario_morado_hacha_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_MORADO_HACHA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_MORADO_ARCO_SPAWN_EGG = registerItem("templario_morado_arco_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_MORADO_ARCO, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_NARANJA_SPAWN_EGG = registerItem("templario_naranja_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_NARANJA_ESPADA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_NARANJA_HACHA_SPAWN_EGG = registerItem("templario_naranja_hacha_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_NARANJA_HACHA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_NARANJA_ARCO_SPAWN_EGG = registerItem("templario_naranja_arco_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_NARANJA_ARCO, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_VERDE_SPAWN_EGG = registerItem("templario_verde_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_VERDE_ESPADA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_VERDE_HACHA_SPAWN_EGG = registerItem("templario_verde_hacha_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_VERDE_HACHA, 16777215, 16777215, settings));
    public static final Item TEMPLARIO_VERDE_ARCO_SPAWN_EGG = registerItem("templario_verde_arco_spawn_egg", settings -> new SpawnEggItem(ModEntities.TEMPLARIO_VERDE_ARCO, 16777215, 16777215, settings));
    /**
     * The four REY eggs use TemplarioReySpawnEggItem and pass a supplier instead of the entity
     * type itself, so ModEntities is read only when that class calls the supplier, not while
     * ModItems initializes. Each supplier returns the same _ESPADA type as the plain egg of its
     * colour. Each egg also passes its own pair of hex ints, unlike the single value shared by the
     * plain eggs.
     */
    public static final Item TEMPLARIO_NARANJA_REY_SPAWN_EGG = registerItem("templario_naranja_rey_spawn_egg",
        settings -> new TemplarioReySpawnEggItem(() -> ModEntities.TEMPLARIO_NARANJA_ESPADA, 0xFF8800, 0xCC6600, settings));
    public static final Item TEMPLARIO_AZUL_REY_SPAWN_EGG = registerItem("templario_azul_rey_spawn_egg",
        settings -> new TemplarioReySpawnEggItem(() -> ModEntities.TEMPLARIO_AZUL_ESPADA, 0x0088FF, 0x0044CC, settings));
    public static final Item TEMPLARIO_VERDE_REY_SPAWN_EGG = registerItem("templario_verde_rey_spawn_egg",
        settings -> new TemplarioReySpawnEggItem(() -> ModEntities.TEMPLARIO_VERDE_ESPADA, 0x00CC00, 0x006600, settings));
    public static final Item TEMPLARIO_MORADO_REY_SPAWN_EGG = registerItem("templario_morado_rey_spawn_egg",
        settings -> new TemplarioReySpawnEggItem(() -> ModEntities.TEMPLARIO_MORADO_ESPADA, 0xAA00FF, 0x6600CC, settings));
    /**
     * GENERADOR_MAPA is StructureMapItem with 1 passed to m_41487_. It is the last of the
     * eggs-and-tools block; the lines below are a second flat list.
     */
    public static final Item GENERADOR_MAPA = registerItem("generador_mapa", settings -> new StructureMapItem(settings.m_41487_(1)));

    /**
     * No field initializer reads another field of ModItems, so moving a line changes only when
     * that item is registered, not how it is built. A moved line that reads ModBlocks or
     * ModEntities still reads them as they stand at that point.
     */
    public static final Item ALAS_MURCIELAGO = registerItem("alas_murcielago", settings -> new Item(settings));
    /**
     * The ARROJABLE_POCION_* items and the POCION_* items further down are all bare Items. Nothing
     * in this class links a thrown form to its plain one.
     */
    public static final Item ARROJABLE_POCION_AGUJERO_GUSANO = registerItem("arrojable_pocion_agujero_gusano", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_CEGUERA = registerItem("arrojable_pocion_ceguera", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_CREEPER = registerItem("arrojable_pocion_creeper", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_DESARME = registerItem("arrojable_pocion_desarme", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_ESCUDO_MAGICO = registerItem("arrojable_pocion_escudo_magico", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_LEVITACION = registerItem("arrojable_pocion_levitacion", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_MALA_SUERTE = registerItem("arrojable_pocion_mala_suerte", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_SUERTE = registerItem("arrojable_pocion_suerte", settings -> new Item(settings));
    public static final Item ARROJABLE_POCION_VOLAR = registerItem("arrojable_pocion_volar", settings -> new Item(settings));
    public static final Item BRAZO_ZOMBIE = registerItem("brazo_zombie", settings -> new Item(settings));
    public static final Item CAPARAZON_CONGELADO = registerItem("caparazon_congelado", settings -> new Item(settings));
    public static final Item CAPARAZON_FUEGO = registerItem("caparazon_fuego", settings -> new Item(settings));
    public static final Item GEMA_ARCANA_PULIDA = registerItem("gema_arcana_pulida", settings -> new GemaArcanaPulidaItem(settings));
    /**
     * Rarity.UNCOMMON goes to m_41497_. ESENCIA_ARCANA is the only other item given a Rarity here;
     * every other item keeps the default of a fresh Item.Properties.
     */
    public static final Item CRISTAL_RESONANCIA = registerItem("cristal_resonancia", settings -> new Item(settings.m_41497_(Rarity.UNCOMMON)));
    public static final Item ENDERPEAR_BLANCA = registerItem("enderpear_blanca", settings -> new Item(settings));
    public static final Item ESENCIA_CREEPER = registerItem("esencia_creeper", settings -> new Item(settings));
    public static final Item ESENCIA_ZOMBIE = registerItem("esencia_zombie", settings -> new Item(settings));
    /**
     * FLOR_ESCARCHA, FLOR_ANTORCHA and ORQUIDEA_DE_FUEGO are BlockItems that place the ModBlocks
     * block of the same name. FLOR_ETHER, by contrast, is a bare Item, and the ether crop block is
     * placed through SEMILLA_FLOR_ETHER instead.
     */
    public static final Item FLOR_ESCARCHA = registerItem("flor_escarcha", settings -> new BlockItem(ModBlocks.FLOR_ESCARCHA, settings));
    public static final Item FLOR_ANTORCHA = registerItem("flor_antorcha", settings -> new BlockItem(ModBlocks.FLOR_ANTORCHA, settings));
    /**
     * RAMA_LUMINOSA passes 16 to m_41487_ before RamaLuminosaItem is built. ARBOL_COLORIDO_SIGN
     * and ACEITE pass the same value.
     */
    public static final Item RAMA_LUMINOSA = registerItem("rama_luminosa", settings -> new RamaLuminosaItem(settings.m_41487_(16)));
    public static final Item FLOR_ETHER = registerItem("flor_ether", settings -> new Item(settings));
    public static final Item FRAGMENTO_CRISTAL = registerItem("fragmento_cristal", settings -> new Item(settings));
    public static final Item GUIA_HECHICERO = registerItem("guia_hechicero", settings -> new GuiaHechiceroItem(settings.m_41487_(1)));
    public static final Item TOMO_PROHIBIDO = registerItem("tomo_prohibido", settings -> new Item(settings.m_41487_(1)));
    public static final Item FRASCO_ETER_LIQUIDO = registerItem("frasco_eter_liquido", settings -> new Item(settings));
    /**
     * HOZ_DE_LA_MUERTE is a vanilla SwordItem on TROTU_TOOL with 5, the highest int among the
     * vanilla tool classes here, and the sword's -2.4F. HOZ_DE_LA_MUERTE_MALDITA below is
     * HozMalditaItem with untouched properties, so the two share nothing configured in this class.
     */
    public static final Item HOZ_DE_LA_MUERTE = registerItem("hoz_de_la_muerte", settings -> new SwordItem(ModToolMaterials.TROTU_TOOL, 5, -2.4F, settings));
    public static final Item HOZ_DE_LA_MUERTE_MALDITA = registerItem("hoz_de_la_muerte_maldita", settings -> new HozMalditaItem(settings));
    /**
     * ITEM_INVOCACION_DEMONIO and ITEM_INVOCACION_MUERTE use custom classes, but
     * ITEM_INVOCACION_MOMIA between them is a bare Item. It therefore gets no behaviour of its own
     * from this class.
     */
    public static final Item ITEM_INVOCACION_DEMONIO = registerItem("item_invocacion_demonio", settings -> new ItemInvocacionDemonio(settings));
    public static final Item ITEM_INVOCACION_MOMIA = registerItem("item_invocacion_momia", settings -> new Item(settings));
    public static final Item ITEM_INVOCACION_MUERTE = registerItem("item_invocacion_muerte", settings -> new ItemInvocacionMuerte(settings));
    public static final Item LIBRO = registerItem("libro", settings -> new Item(settings));
    public static final Item NUCLEO_DE_MANA = registerItem("nucleo_de_mana", settings -> new Item(settings));
    public static final Item OJO_CICLOPE = registerItem("ojo_ciclope", settings -> new Item(settings));
    public static final Item ORQUIDEA_DE_FUEGO = registerItem("orquidea_de_fuego", settings -> new BlockItem(ModBlocks.ORQUIDEA_DE_FUEGO, settings));
    public static final Item PATA_ARANA = registerItem("pata_arana", settings -> new Item(settings));
    public static final Item PATA_RANA = registerItem("pata_rana", settings -> new Item(settings));
    /**
     * The PERGAMINO_* items are bare Items with untouched properties. Most share a word with a
     * VARITA_* item below, but nothing in this class connects a PERGAMINO to its VARITA.
     */
    public static final Item PERGAMINO_CONGELACION = registerItem("pergamino_congelacion", settings -> new Item(settings));
    public static final Item PERGAMINO_CURACION = registerItem("pergamino_curacion", settings -> new Item(settings));
    public static final Item PERGAMINO_EXPLOSIVO = registerItem("pergamino_explosivo", settings -> new Item(settings));
    public static final Item PERGAMINO_FUEGO = registerItem("pergamino_fuego", settings -> new Item(settings));
    public static final Item PERGAMINO_INVOCACION_CREEPER = registerItem("pergamino_invocacion_creeper", settings -> new Item(settings));
    public static final Item PERGAMINO_INVOCACION_ZOMBIE = registerItem("pergamino_invocacion_zombie", settings -> new Item(settings));
    public static final Item PERGAMINO_LEVITAR = registerItem("pergamino_levitar", settings -> new Item(settings));
    public static final Item PERGAMINO_LUZ = registerItem("pergamino_luz", settings -> new Item(settings));
    public static final Item PERGAMINO_MAYOR = registerItem("pergamino_mayor", settings -> new Item(settings));
    public static final Item PERGAMINO_MENOR = registerItem("pergamino_menor", settings -> new Item(settings));
    public static final Item PERGAMINO_MUERTE = registerItem("pergamino_muerte", settings -> new Item(settings));
    public static final Item PERGAMINO_PEGAJOSO = registerItem("pergamino_pegajoso", settings -> new Item(settings));
    public static final Item PERGAMINO_PROHIBIDO = registerItem("pergamino_prohibido", settings -> new Item(settings));
    public static final Item PERGAMINO_PURIFICACION = registerItem("pergamino_purificacion", settings -> new Item(settings));
    public static final Item PERGAMINO_RAYOS = registerItem("pergamino_rayos", settings -> new Item(settings));
    public static final Item PERGAMINO_SOMBRAS = registerItem("pergamino_sombras", settings -> new Item(settings));
    public static final Item PERGAMINO_TORMENTA_ARENA = registerItem("pergamino_tormenta_arena", settings -> new Item(settings));
    public static final Item PERGAMINO_VENENO = registerItem("pergamino_veneno", settings -> new Item(settings));
    public static final Item PERGAMINO_VISION = registerItem("pergamino_vision", settings -> new Item(settings));
    public static final Item PIEL_BESTIA = registerItem("piel_bestia", settings -> new Item(settings));
    public static final Item POCION_AGUJERO_GUSANO = registerItem("pocion_agujero_gusano", settings -> new Item(settings));
    public static final Item POCION_ARROJADIZA = registerItem("pocion_arrojadiza", settings -> new Item(settings));
    public static final Item POCION_CEGUERA = registerItem("pocion_ceguera", settings -> new Item(settings));
    public static final Item POCION_CREEPER = registerItem("pocion_creeper", settings -> new Item(settings));
    public static final Item POCION_DESARME = registerItem("pocion_desarme", settings -> new Item(settings));
    public static final Item POCION_ESCUDO_MAGICO = registerItem("pocion_escudo_magico", settings -> new Item(settings));
    public static final Item POCION_LEVITACION = registerItem("pocion_levitacion", settings -> new Item(settings));
    public static final Item POCION_MALA_SUERTE = registerItem("pocion_mala_suerte", settings -> new Item(settings));
    public static final Item POCION_SUERTE = registerItem("pocion_suerte", settings -> new Item(settings));
    /**
     * POCION_VACIA is a bare Item like every other POCION_* entry. Nothing here makes it a
     * container that the other POCION items are made from or return to.
     */
    public static final Item POCION_VACIA = registerItem("pocion_vacia", settings -> new Item(settings));
    public static final Item POCION_VOLAR = registerItem("pocion_volar", settings -> new Item(settings));
    public static final Item RAIZ_VACIO = registerItem("raiz_vacio", settings -> new Item(settings));
    /**
     * Both SEMILLA items are BlockItems, so using one places ModBlocks.FLOR_ETHER_CROP or
     * ModBlocks.BROTE_RAIZ_VACIO_CROP. The RAIZ_VACIO and FLOR_ETHER items above are separate bare
     * Items.
     */
    public static final Item SEMILLA_FLOR_ETHER = registerItem("semilla_flor_ether", settings -> new BlockItem(ModBlocks.FLOR_ETHER_CROP, settings));
    public static final Item SEMILLA_RAIZ_VACIO = registerItem("semilla_raiz_vacio", settings -> new BlockItem(ModBlocks.BROTE_RAIZ_VACIO_CROP, settings));
    public static final Item COMPONENTE_CATALIZADOR_GEMAS = registerItem("componente_catalizador_gemas", settings -> new Item(settings));
    /**
     * StandingAndWallBlockItem takes the standing and wall sign blocks plus Direction.DOWN, as
     * vanilla signs do, as the attachment direction for the standing form. Which of the two blocks
     * gets placed then depends on the face that is clicked. It also passes 16 to m_41487_.
     */
    public static final Item ARBOL_COLORIDO_SIGN = registerItem("arbol_colorido_sign", settings -> new StandingAndWallBlockItem(ModBlocks.ARBOL_COLORIDO_SIGN, ModBlocks.ARBOL_COLORIDO_WALL_SIGN, settings.m_41487_(16), Direction.DOWN));
    public static final Item RESIDUO_MAGICO = registerItem("residuo_magico", settings -> new Item(settings));
    /**
     * ACEITE passes 16 to m_41487_ before AceiteItem is built, so the custom class receives
     * properties that are already configured.
     */
    public static final Item ACEITE = registerItem("aceite", settings -> new AceiteItem(settings.m_41487_(16)));
    public static final Item ESENCIA_ARCANA = registerItem("esencia_arcana", settings -> new Item(settings.m_41497_(Rarity.UNCOMMON)));
    public static final Item SELLO_BASICO = registerItem("sello_basico", settings -> new Item(settings));
    public static final Item SELLO_MAGICO = registerItem("sello_magico", settings -> new Item(settings));
    public static final Item TELARANA = registerItem("telarana", settings -> new Item(settings));
    public static final Item VARA_BASE = registerItem("vara_base", settings -> new Item(settings));
    /**
     * Every VARITA is a VaritaItem that receives an int along with properties carrying an m_41503_
     * value. That value is 20 for all of them except the three BASICA tiers (20, 30, 40) and
     * VARITA_EXPLOSIVA (5). The ints run from 0 to 16 and are not unique: 1 is passed by
     * VARITA_BASICA_TIER1, VARITA_BASICA_TIER3 and VARITA_MUERTE, so VaritaItem sees those three
     * alike.
     */
    public static final Item VARITA_BASICA_TIER1 = registerItem("varita_basica_tier1", settings -> new VaritaItem(settings.m_41503_(20), 1));
    public static final Item VARITA_BASICA_TIER2 = registerItem("varita_basica_tier2", settings -> new VaritaItem(settings.m_41503_(30), 16));
    public static final Item VARITA_BASICA_TIER3 = registerItem("varita_basica_tier3", settings -> new VaritaItem(settings.m_41503_(40), 1));
    public static final Item VARITA_CONGELACION = registerItem("varita_congelacion", settings -> new VaritaItem(settings.m_41503_(20), 2));
    public static final Item VARITA_CURACION = registerItem("varita_curacion", settings -> new VaritaItem(settings.m_41503_(20), 3));
    /**
     * VARITA_EXPLOSIVA's 5 for m_41503_ is a quarter of the 20 that most VARITA items pass, the
     * lowest value in the list.
     */
    public static final Item VARITA_EXPLOSIVA = registerItem("varita_explosiva", settings -> new VaritaItem(settings.m_41503_(5), 11));
    public static final Item VARITA_FUEGO = registerItem("varita_fuego", settings -> new VaritaItem(settings.m_41503_(20), 4));
    public static final Item VARITA_INVOCACION_ZOMBIE = registerItem("varita_invocacion_zombie", settings -> new VaritaItem(settings.m_41503_(20), 5));
    public static final Item VARITA_INVOCACION_CREEPER = registerItem("varita_invocacion_creeper", settings -> new VaritaItem(settings.m_41503_(20), 13));
    public static final Item VARITA_LEVITAR = registerItem("varita_levitar", settings -> new VaritaItem(settings.m_41503_(20), 12));
    public static final Item VARITA_LUZ = registerItem("varita_luz", settings -> new VaritaItem(settings.m_41503_(20), 14));
    public static final Item VARITA_MUERTE = registerItem("varita_muerte", settings -> new VaritaItem(settings.m_41503_(20), 1));
    public static final Item VARITA_RAYOS = registerItem("varita_rayos", settings -> new VaritaItem(settings.m_41503_(20), 7));
    /**
     * VARITA_SOMBRAS is the only VARITA built with a third argument, 10, so it goes through a
     * different VaritaItem constructor from the others. 10 is the one value from 0 to 16 that no
     * VARITA passes as its second argument.
     */
    public static final Item VARITA_SOMBRAS = registerItem("varita_sombras", settings -> new VaritaItem(settings.m_41503_(20), 15, 10));
    public static final Item VARITA_TELARANA = registerItem("varita_telarana", settings -> new VaritaItem(settings.m_41503_(20), 8));
    public static final Item VARITA_TORMENTA_ARENA = registerItem("varita_tormenta_arena", settings -> new VaritaItem(settings.m_41503_(20), 0));
    public static final Item VARITA_VENENO = registerItem("varita_veneno", settings -> new VaritaItem(settings.m_41503_(20), 9));
    public static final Item VARITA_VISION = registerItem("varita_vision", settings -> new VaritaItem(settings.m_41503_(20), 6));
    /**
     * VENDA goes through ItemCompat.food with VENDA_LIMPIA and VENDA_LIMPIA_EFFECT, while
     * VENDAS_SUCIAS just below is a bare Item. The food constants carry a name that differs from
     * the item's registry name.
     */
    public static final Item VENDA = registerItem("venda", settings -> new Item(ItemCompat.food(settings, ModFoodComponents.VENDA_LIMPIA, ModFoodComponents.VENDA_LIMPIA_EFFECT)));
    public static final Item VENDAS_SUCIAS = registerItem("vendas_sucias", settings -> new Item(settings));
    
    /**
     * Does no registering itself. Calling this static method first initializes the class, which
     * runs every field initializer above and so registers every item once before the body runs. A
     * second call only logs again, because a class is initialized once per class loader.
     */
    public static void registerModItems() {
        TrotumanMod.LOGGER.info("Registering Mod Items for trotumanmod");
    }

    /**
     * Builds a new Item.Properties on each call, so the builder calls in one lambda cannot reach
     * another item. It then applies the factory immediately, not lazily, and passes the Item to
     * Platform.register for BuiltInRegistries.f_257033_. Platform.register's result is returned
     * and stored in the field. For example, registerItem("queso", ...) registers under
     * trotumanmod:queso.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> function) {
        // The namespace is the literal "trotumanmod" rather than a value read from TrotumanMod, so
        // it must agree with the namespace used for the mod's resources. The ResourceLocation
        // constructor throws on names with characters it does not allow, such as uppercase
        // letters, and every name in this class is lowercase with underscores.
        return Platform.register(BuiltInRegistries.f_257033_, new ResourceLocation("trotumanmod", name),
            function.apply(new Item.Properties()));
    }
}
