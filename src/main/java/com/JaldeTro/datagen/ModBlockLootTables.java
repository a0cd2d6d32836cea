/*
 * Builds this mod's block loot tables for the data generation run by extending
 * BlockLootSubProvider. The overridden generation method registers a table for every block it
 * names. Most blocks use one repeated call. Slabs, doors, leaves, ores and crops instead go
 * through callbacks that build a table from the block. getKnownBlocks reports the blocks that must
 * have tables: every block of ModBlocks.BLOCKS, the keys of mineralesMagia() and PROPIOS_MAGIA, so
 * the magic blocks come from the same two sources in both methods. mineralesMagia builds a new
 * ordered map on each call, and cropAge supplies the state condition used by the three crops.
 */
package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state of its own; the only shared data is the static list PROPIOS_MAGIA, which
 * is filled when the class initialises and so before either method that reads it can run.
 */
public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // The parent constructor receives an empty item set as its first argument and the flag set
        // obtained from FeatureFlags.f_244280_ through m_247355_(), so no items are handed to the
        // parent here.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Each registration below names one block, and together they should cover exactly the blocks
     * returned by getKnownBlocks, as the comment in that method requires.
     */
    @Override
    protected void m_245660_() {
        // Most blocks use this single-argument call, which takes only the block; blocks that need
        // a differently built table go through m_246481_ with a callback instead.
        this.m_245724_(ModBlocks.ARBOL_MAGICO_STAIRS);


        // The callback ignores its block parameter and names ARBOL_MAGICO_SLAB directly, which
        // gives the right table only because the callback is registered for that same block;
        // copying this line for another slab means changing both names.
        this.m_246481_(ModBlocks.ARBOL_MAGICO_SLAB, (block) -> {
            return m_247233_(ModBlocks.ARBOL_MAGICO_SLAB); });

        this.m_245724_(ModBlocks.ARBOL_MAGICO_BUTTON);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_FENCE);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_FENCE_GATE);

        // As with the slab, the door field is named twice, once as the key and once inside the
        // callback, and both must be changed together.
        this.m_246481_(ModBlocks.ARBOL_MAGICO_DOOR, (block) -> {
            return m_247398_(ModBlocks.ARBOL_MAGICO_DOOR); });

        this.m_245724_(ModBlocks.ARBOL_MAGICO_TRAPDOOR);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_LOG);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_WOOD);
        this.m_245724_(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG);
        this.m_245724_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_PLANKS);
        this.m_245724_(ModBlocks.ARBOL_MAGICO_SAPLING);

        this.m_245724_(ModBlocks.HONGO_MORADO);
        this.m_245724_(ModBlocks.TALLO);
        this.m_245724_(ModBlocks.HONGO_PEQUENO_AZUL);
        this.m_245724_(ModBlocks.MARIPOSALUNAR);

        this.m_246481_(ModBlocks.ARBOL_MAGICO_LEAVES, (block) -> {
            // Here the callback passes its own block parameter, plus the sapling and a one-element
            // float array; 0.0625F equals 1/16. Each leaves block gets its own array literal, so
            // changing the value for one leaves block leaves the others untouched.
            return m_246047_(block, ModBlocks.ARBOL_MAGICO_SAPLING, new float[]{0.0625F}); });
        // The blue leaves of the same tree drop the same sapling, with the same chance.
        this.m_246481_(ModBlocks.ARBOL_MAGICO_LEAVES_AZUL, (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_MAGICO_SAPLING, new float[]{0.0625F}); });
        // The forest portal drops nothing when it breaks.
        this.m_246481_(ModBlocks.PORTAL_BOSQUE_MAGICO, (block) -> LootTable.m_79147_());

        // TROTUMANS
        this.m_245724_(ModBlocks.TROTUMAN_BROMISTA_TABLE);
        this.m_245724_(ModBlocks.TROTUMAN_EXPLORADOR_TABLE);
        this.m_245724_(ModBlocks.TROTUMAN_INGENIERO_TABLE);
        this.m_245724_(ModBlocks.TROTUMAN_PESCADOR_TABLE);

        this.m_245724_(ModBlocks.GRANGA_ALGAS);
        this.m_245724_(ModBlocks.GRANGA_CANA);
        this.m_245724_(ModBlocks.GRANGA_LANA);
        this.m_245724_(ModBlocks.GRANGA_POLLOS);

        this.m_245724_(ModBlocks.TROTUCASA);
        this.m_245724_(ModBlocks.TROTUCULTIVOS);
        this.m_245724_(ModBlocks.TIENDA_CAMPAÑA);

        this.m_245724_(ModBlocks.CUATRO_EN_RAYA_GENERADOR);
        this.m_245724_(ModBlocks.AJEDREZ_GENERADOR);
        this.m_245724_(ModBlocks.BUSCAMINAS_GENERADOR);
        this.m_245724_(ModBlocks.BUSCAMINAS_REALISTA_GENERADOR);
        this.m_245724_(ModBlocks.PARQUES_GENERADOR);
        this.m_245724_(ModBlocks.SERPIENTES_ESCALERAS_GENERADOR);


        this.m_245724_(ModBlocks.HORNO_ENANO);
        this.m_245724_(ModBlocks.TROTU_APOSTADOR);
        this.m_245724_(ModBlocks.ENANO_GUERRERO_MESA);

        this.m_245724_(ModBlocks.TROTU_MESA);
        this.m_245724_(ModBlocks.TROTU_SILLA);
        this.m_245724_(ModBlocks.HONGO_MESA);
        this.m_245724_(ModBlocks.HONGO_SILLA);

        // Unlike the blocks around it, DADO is registered with a second argument, the separate
        // item DADO_ITEM from ModItems, rather than through the single-argument call.
        this.m_246125_(ModBlocks.DADO, ModItems.DADO_ITEM);

        this.m_245724_(ModBlocks.BUSCAMINAS);
        this.m_245724_(ModBlocks.BUSCAMINAS_BANDERA);
        this.m_245724_(ModBlocks.BUSCAMINAS_STARTER);

        this.m_245724_(ModBlocks.BUSCAMINAS_REALISTA);
        this.m_245724_(ModBlocks.BUSCAMINAS_REALISTA_START);

        this.m_245724_(ModBlocks.MARCO);
        this.m_245724_(ModBlocks.ALFIL_BLANCO);
        this.m_245724_(ModBlocks.ALFIL_NEGRO);
        this.m_245724_(ModBlocks.CABALLO_BLANCO);
        this.m_245724_(ModBlocks.CABALLO_NEGRO);
        this.m_245724_(ModBlocks.PEON_BLANCO);
        this.m_245724_(ModBlocks.PEON_NEGRO);
        this.m_245724_(ModBlocks.REY_BLANCO);
        this.m_245724_(ModBlocks.REY_NEGRO);
        this.m_245724_(ModBlocks.REINA_BLANCA);
        this.m_245724_(ModBlocks.REINA_NEGRA);
        this.m_245724_(ModBlocks.TORRE_BLANCA);
        this.m_245724_(ModBlocks.TORRE_NEGRA);

        this.m_245724_(ModBlocks.PARCHIS_ESQUINA);
        this.m_245724_(ModBlocks.DUST_BLOCK_4_AZUL);
        this.m_245724_(ModBlocks.DUST_BLOCK_4_ROJO);

        this.m_245724_(ModBlocks.SYE_BLANCA);
        this.m_245724_(ModBlocks.SYE_1);
        this.m_245724_(ModBlocks.SYE_5);
        this.m_245724_(ModBlocks.SYE_10);
        this.m_245724_(ModBlocks.SYE_11);
        this.m_245724_(ModBlocks.SYE_15);
        this.m_245724_(ModBlocks.SYE_16);
        this.m_245724_(ModBlocks.SYE_20);
        this.m_245724_(ModBlocks.SYE_21);
        this.m_245724_(ModBlocks.SYE_25);
        this.m_245724_(ModBlocks.SYE_26);
        this.m_245724_(ModBlocks.SYE_30);
        this.m_245724_(ModBlocks.SYE_31);
        this.m_245724_(ModBlocks.SYE_35);
        this.m_245724_(ModBlocks.SYE_36);
        this.m_245724_(ModBlocks.SYE_40);
        this.m_245724_(ModBlocks.SYE_41);
        this.m_245724_(ModBlocks.SYE_45);
        this.m_245724_(ModBlocks.SYE_46);
        this.m_245724_(ModBlocks.SYE_49);
        this.m_245724_(ModBlocks.SYE_50);
        this.m_245724_(ModBlocks.SYE_51);
        this.m_245724_(ModBlocks.SYE_55);
        this.m_245724_(ModBlocks.SYE_56);
        this.m_245724_(ModBlocks.SYE_60);
        this.m_245724_(ModBlocks.SYE_61);
        this.m_245724_(ModBlocks.SYE_65);
        this.m_245724_(ModBlocks.SYE_66);
        this.m_245724_(ModBlocks.SYE_70);
        this.m_245724_(ModBlocks.SYE_71);
        this.m_245724_(ModBlocks.SYE_75);
        this.m_245724_(ModBlocks.SYE_77);

        this.m_245724_(ModBlocks.SYE_ESCALERA_ABAJO);
        this.m_245724_(ModBlocks.SYE_ESCALERA_ARRIBA);
        this.m_245724_(ModBlocks.SYE_ESCALERA_CONECTOR);
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CABEZA);
        this.m_245724_(ModBlocks.SYE_SERPIENTE_COLA);
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL);
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL_VERTICAL);
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CONECTOR_VERTICAL);

        this.m_245724_(ModBlocks.MESA_ALQUIMIA_ARCANA);

        this.m_245724_(ModBlocks.HONGO_SAPLING);
        this.m_245724_(ModBlocks.PIEDRA_REFORZADA);

        this.m_245724_(ModBlocks.SILLA_MADERA_ROBLE);
        this.m_245724_(ModBlocks.SILLA_MADERA_OSCURA);
        this.m_245724_(ModBlocks.MESA_MADERA_ROBLE);
        this.m_245724_(ModBlocks.MESA_MADERA_OSCURA);

        this.m_245724_(ModBlocks.CRISTA_BLOCK);
        this.m_245724_(ModBlocks.BUSCAMINAS_EXPLOCION);
        this.m_245724_(ModBlocks.BUSCAMINAS_UNO);
        this.m_245724_(ModBlocks.BUSCAMINAS_DOS);
        this.m_245724_(ModBlocks.BUSCAMINAS_TRES);
        this.m_245724_(ModBlocks.BUSCAMINAS_CUATRO);
        this.m_245724_(ModBlocks.BUSCAMINAS_CINCO);
        this.m_245724_(ModBlocks.BUSCAMINAS_SEIS);
        this.m_245724_(ModBlocks.BUSCAMINAS_SIETE);
        this.m_245724_(ModBlocks.BUSCAMINAS_OCHO);

        // SYE_6 is registered apart from the other numbered SYE blocks; for coverage only the
        // presence of each block matters, as long as it appears once.
        this.m_245724_(ModBlocks.SYE_6);

        this.m_245724_(ModBlocks.ALTAR_ARCHIDEMONIO);
        this.m_245724_(ModBlocks.ALTAR_DESIERTO);
        this.m_245724_(ModBlocks.ALTAR_GOLEM);
        this.m_245724_(ModBlocks.ALTAR_MUERTE);
        this.m_245724_(ModBlocks.ARBUSTO_BIOMA_AZUL);
        this.m_245724_(ModBlocks.BLOQUE_MAZMORRA);
        this.m_245724_(ModBlocks.BLOQUE_PIRAMIDE);
        this.m_245724_(ModBlocks.BLOQUE_PIRAMIDE_ORO);
        this.m_245724_(ModBlocks.CALDERO_DE_POCIMAS);
        this.m_245724_(ModBlocks.CATALIZADOR_GEMAS);
        this.m_245724_(ModBlocks.FLOR_ANTORCHA);
        this.m_245724_(ModBlocks.FLOR_ESCARCHA);
        this.m_245724_(ModBlocks.HONGO_PEQUENO_MORADO);
        this.m_245724_(ModBlocks.LUCIERNAGA);
        this.m_245724_(ModBlocks.MESA_OCULTISTA);
        this.m_245724_(ModBlocks.ORQUIDEA_DE_FUEGO);
        this.m_245724_(ModBlocks.SUELO_ARCANO);

        this.m_245724_(ModBlocks.ORBE_ARENA);
        this.m_245724_(ModBlocks.ORBE_BASICO);
        this.m_245724_(ModBlocks.ORBE_CONGELACION);
        this.m_245724_(ModBlocks.ORBE_CURACION);
        this.m_245724_(ModBlocks.ORBE_FUEGO);
        this.m_245724_(ModBlocks.ORBE_INVOCACION);
        this.m_245724_(ModBlocks.ORBE_LUZ);
        this.m_245724_(ModBlocks.ORBE_RAYO);
        this.m_245724_(ModBlocks.ORBE_TELARANA);
        this.m_245724_(ModBlocks.ORBE_VENENO);
        this.m_245724_(ModBlocks.ORBE_VIENTO);


        this.m_245724_(ModBlocks.ARBOL_COLORIDO_LOG);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_STRIPPED_LOG);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_PLANKS);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_TRAPDOOR);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SIGN);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SAPLING_NARANJA);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SAPLING_ROJO);
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SAPLING_ROSA);


        // Same pattern as the magic tree door: the door field appears as the key and again inside
        // the callback.
        this.m_246481_(ModBlocks.ARBOL_COLORIDO_DOOR, (block) -> {
            return m_247398_(ModBlocks.ARBOL_COLORIDO_DOOR); });

        // Each coloured leaves block is paired with the sapling of the same colour, orange, red
        // and pink, and passes its own block parameter like the magic tree leaves.
        this.m_246481_(ModBlocks.ARBOL_COLORIDO_LEAVES_NARANJA, (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_COLORIDO_SAPLING_NARANJA, new float[]{0.0625F}); });

        this.m_246481_(ModBlocks.ARBOL_COLORIDO_LEAVES_ROJO, (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_COLORIDO_SAPLING_ROJO, new float[]{0.0625F}); });

        this.m_246481_(ModBlocks.ARBOL_COLORIDO_LEAVES_ROSA, (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_COLORIDO_SAPLING_ROSA, new float[]{0.0625F}); });

        // The wall sign is registered with the standing sign block ARBOL_COLORIDO_SIGN as its
        // second argument, the same two-argument call used for DADO, while the standing sign
        // itself is registered with the single-argument call above.
        this.m_246125_(ModBlocks.ARBOL_COLORIDO_WALL_SIGN, ModBlocks.ARBOL_COLORIDO_SIGN);


        // Both crystal ores, normal and deepslate, build their tables with m_246109_ from the
        // block and FRAGMENTO_CRISTAL, the same call the magic minerals use further down.
        this.m_246481_(ModBlocks.MINERAL_ARCANO, (block) -> {
            return m_246109_(block, ModItems.FRAGMENTO_CRISTAL); });
        this.m_246481_(ModBlocks.MINERAL_ARCANO_DEEPSLATE, (block) -> {
            return m_246109_(block, ModItems.FRAGMENTO_CRISTAL); });

        //HUERTO TROTUCULTIVOS
        this.m_246481_(ModBlocks.MAZORCA_CROP, (block) -> {
            // m_245238_ takes the crop block, two items and a condition. For the maize both items
            // are MAZORCA, while the other two crops pass a harvest item and a seed.
            // cropAge(block, 2) makes the condition match only when the block's state holds the
            // value 2 for the property checked in cropAge.
            return m_245238_(block, ModItems.MAZORCA, ModItems.MAZORCA, cropAge(block, 2)); });

        this.m_246481_(ModBlocks.FLOR_ETHER_CROP, (block) -> {
            return m_245238_(block, ModItems.FLOR_ETHER, ModItems.SEMILLA_FLOR_ETHER, cropAge(block, 2)); });

        this.m_246481_(ModBlocks.BROTE_RAIZ_VACIO_CROP, (block) -> {
            // This crop passes 1 rather than 2, so its condition matches state value 1 instead of
            // the value 2 used by the two crops above.
            return m_245238_(block, ModItems.RAIZ_VACIO, ModItems.SEMILLA_RAIZ_VACIO, cropAge(block, 1)); });

        // MAGIA: minerales y vetas sueltan su fragmento o gema; el ritual, la mesa arcana y las plantas, a sí mismos.
        mineralesMagia().forEach((bloque, item) -> this.m_246481_(bloque, (block) -> m_246109_(block, item)));
        // Registers each block of PROPIOS_MAGIA with the single-argument call, in list order. The
        // map on the previous line is built fresh here and again in getKnownBlocks, so both see
        // the same entries as long as the registries it reads do not change in between.
        PROPIOS_MAGIA.forEach(this::m_245724_);
    }

    /** Bloques de ModBloquesMagia con ítem que se sueltan a sí mismos. */
    private static final List<Block> PROPIOS_MAGIA = List.of(ModBloquesMagia.ALTAR_RITUAL, ModBloquesMagia.PEDESTAL_RITUAL,
            ModBloquesMagia.FOCO_RITUAL, ModBloquesMagia.MESA_ARCANA, ModBloquesMagia.CARDO_DE_BRASA,
            ModBloquesMagia.ARBUSTO_BAYA_VITAL, ModBloquesMagia.MATA_DE_AZUFRE, ModBloquesMagia.SETA_EXTRANA,
            ModBloquesMagia.ARBUSTO_CORREOSO, ModBloquesMagia.ALGODON_SILVESTRE, ModBloquesMagia.ARBUSTO_DE_TINTA);

    /** Minerales y vetas de ModBloquesMagia, con lo que sueltan. */
    private static Map<Block, Item> mineralesMagia() {
        // A LinkedHashMap keeps insertion order, so iteration in the generation method and in
        // getKnownBlocks follows the order of these put calls; putting a block that is already a
        // key replaces its item instead of adding a second entry.
        Map<Block, Item> m = new LinkedHashMap<>();
        m.put(ModBloquesMagia.MINERAL_DE_ANIMA, ModItemsMagia.FRAGMENTO_DE_ANIMA);
        m.put(ModBloquesMagia.MINERAL_DE_ANIMA_DEEPSLATE, ModItemsMagia.FRAGMENTO_DE_ANIMA);
        m.put(ModBloquesMagia.MINERAL_DE_ANIMA_ALMA, ModItemsMagia.FRAGMENTO_DE_ANIMA);
        m.put(ModBloquesMagia.MINERAL_DE_ASTRALITA, ModItemsMagia.ASTRALITA);
        m.put(ModBloquesMagia.MINERAL_DE_ASTRALITA_DEEPSLATE, ModItemsMagia.ASTRALITA);
        // Each school name in ESCUELAS_VETA is upper-cased and turned into a Hechizo.Escuela
        // constant with valueOf, which throws IllegalArgumentException when no constant has that
        // exact name; for example, a name "x" would look up the constant X. The gem found for that
        // school becomes the drop of both the normal and the deepslate vein stored under the same
        // name.
        for (String e : ModBloquesMagia.ESCUELAS_VETA) {
            Item gema = ModItemsMagia.GEMAS.get(Hechizo.Escuela.valueOf(e.toUpperCase()));
            m.put(ModBloquesMagia.VETAS.get(e), gema);
            m.put(ModBloquesMagia.VETAS_DEEPSLATE.get(e), gema);
        }
        // Returns a new map on every call, so no caller can change a copy shared with the other.
        return m;
    }

    // Condition that the crop block has reached the given age
    private static LootItemCondition.Builder cropAge(Block block, int age) {
        // Builds a block-state condition for the given block that holds only when its
        // BlockStateProperties.f_61409_ value equals age; for example, cropAge(MAZORCA_CROP, 2)
        // accepts a state where that property is 2 and rejects 0, 1 or any other value.
        return LootItemBlockStatePropertyCondition.m_81769_(block).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(BlockStateProperties.f_61409_, age));
    }

    /**
     * Builds a table for pBlock whose entry is item with a count drawn uniformly between minDrops
     * and maxDrops, after which ApplyBonusCount adjusts the count according to
     * Enchantments.f_44987_. The entry goes through m_246108_ with the block, and the result
     * through m_247502_. For example, minDrops 2 and maxDrops 5 give a base count between 2 and 5
     * before the bonus.
     */
    public LootTable.Builder multipleOreDrops(Block pBlock,Item item, float minDrops, float maxDrops) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock,
                LootItem.m_79579_(item)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(minDrops, maxDrops)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Concatenates the sources in order: ModBlocks.BLOCKS first, then the mineral and vein blocks
     * in the map's insertion order, then PROPIOS_MAGIA. No duplicates are removed, so a block
     * placed in two sources is listed twice.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference makes a fresh Iterable whose iterator() opens a new stream over the
        // registry entries on every call, so the known blocks can be walked more than once. Every
        // block in ModBlocks.BLOCKS is listed, so each one needs an entry in the generation method
        // above; so does each magic block that has an item.
        return Stream.of(ModBlocks.BLOCKS, mineralesMagia().keySet(), PROPIOS_MAGIA).flatMap(Collection::stream)::iterator;
    }
}
