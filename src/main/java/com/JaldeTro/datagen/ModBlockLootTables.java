package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItems;

import java.util.Set;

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

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // The first argument is an empty set, built with Set.of(), and it cannot be modified.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_245724_(ModBlocks.ARBOL_MAGICO_STAIRS.get());


        // The lambda ignores its block argument and fetches the slab again. Both refer to the same
        // block only while the two references match, so change both when copying this line.
        this.m_246481_(ModBlocks.ARBOL_MAGICO_SLAB.get(), (block) -> {
            return m_247233_(ModBlocks.ARBOL_MAGICO_SLAB.get()); });

        this.m_245724_(ModBlocks.ARBOL_MAGICO_BUTTON.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_FENCE.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_FENCE_GATE.get());

        // As with the slab, the door is fetched again instead of using the lambda argument, so
        // keep both references on the same block.
        this.m_246481_(ModBlocks.ARBOL_MAGICO_DOOR.get(), (block) -> {
            return m_247398_(ModBlocks.ARBOL_MAGICO_DOOR.get()); });

        this.m_245724_(ModBlocks.ARBOL_MAGICO_TRAPDOOR.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_LOG.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_WOOD.get());
        this.m_245724_(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.get());
        this.m_245724_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_PLANKS.get());
        this.m_245724_(ModBlocks.ARBOL_MAGICO_SAPLING.get());

        this.m_245724_(ModBlocks.HONGO_MORADO.get());
        this.m_245724_(ModBlocks.TALLO.get());
        this.m_245724_(ModBlocks.HONGO_PEQUENO_AZUL.get());
        this.m_245724_(ModBlocks.MARIPOSALUNAR.get());

        this.m_246481_(ModBlocks.ARBOL_MAGICO_LEAVES.get(), (block) -> {
            // 0.0625F is 1/16. The three ARBOL_COLORIDO leaf tables pass the same one-element
            // array, so change these values together to keep all leaves alike.
            return m_246047_(block, ModBlocks.ARBOL_MAGICO_SAPLING.get(), new float[]{0.0625F}); });

        // TROTUMANS
        this.m_245724_(ModBlocks.TROTUMAN_BROMISTA_TABLE.get());
        this.m_245724_(ModBlocks.TROTUMAN_EXPLORADOR_TABLE.get());
        this.m_245724_(ModBlocks.TROTUMAN_INGENIERO_TABLE.get());
        this.m_245724_(ModBlocks.TROTUMAN_PESCADOR_TABLE.get());

        this.m_245724_(ModBlocks.GRANGA_ALGAS.get());
        this.m_245724_(ModBlocks.GRANGA_CANA.get());
        this.m_245724_(ModBlocks.GRANGA_LANA.get());
        this.m_245724_(ModBlocks.GRANGA_POLLOS.get());

        this.m_245724_(ModBlocks.TROTUCASA.get());
        this.m_245724_(ModBlocks.TROTUCULTIVOS.get());
        this.m_245724_(ModBlocks.TIENDA_CAMPAÑA.get());

        this.m_245724_(ModBlocks.CUATRO_EN_RAYA_GENERADOR.get());
        this.m_245724_(ModBlocks.AJEDREZ_GENERADOR.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_GENERADOR.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_REALISTA_GENERADOR.get());
        this.m_245724_(ModBlocks.PARQUES_GENERADOR.get());
        this.m_245724_(ModBlocks.SERPIENTES_ESCALERAS_GENERADOR.get());


        this.m_245724_(ModBlocks.HORNO_ENANO.get());
        this.m_245724_(ModBlocks.TROTU_APOSTADOR.get());
        this.m_245724_(ModBlocks.ENANO_GUERRERO_MESA.get());

        this.m_245724_(ModBlocks.TROTU_MESA.get());
        this.m_245724_(ModBlocks.TROTU_SILLA.get());
        this.m_245724_(ModBlocks.HONGO_MESA.get());
        this.m_245724_(ModBlocks.HONGO_SILLA.get());

        // DADO is paired with the separate item DADO_ITEM rather than with the block itself.
        this.m_246125_(ModBlocks.DADO.get(), ModItems.DADO_ITEM.get());

        this.m_245724_(ModBlocks.BUSCAMINAS.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_BANDERA.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_STARTER.get());

        this.m_245724_(ModBlocks.BUSCAMINAS_REALISTA.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_REALISTA_START.get());

        this.m_245724_(ModBlocks.MARCO.get());
        this.m_245724_(ModBlocks.ALFIL_BLANCO.get());
        this.m_245724_(ModBlocks.ALFIL_NEGRO.get());
        this.m_245724_(ModBlocks.CABALLO_BLANCO.get());
        this.m_245724_(ModBlocks.CABALLO_NEGRO.get());
        this.m_245724_(ModBlocks.PEON_BLANCO.get());
        this.m_245724_(ModBlocks.PEON_NEGRO.get());
        this.m_245724_(ModBlocks.REY_BLANCO.get());
        this.m_245724_(ModBlocks.REY_NEGRO.get());
        this.m_245724_(ModBlocks.REINA_BLANCA.get());
        this.m_245724_(ModBlocks.REINA_NEGRA.get());
        this.m_245724_(ModBlocks.TORRE_BLANCA.get());
        this.m_245724_(ModBlocks.TORRE_NEGRA.get());

        this.m_245724_(ModBlocks.PARCHIS_ESQUINA.get());
        this.m_245724_(ModBlocks.DUST_BLOCK_4_AZUL.get());
        this.m_245724_(ModBlocks.DUST_BLOCK_4_ROJO.get());

        this.m_245724_(ModBlocks.SYE_BLANCA.get());
        this.m_245724_(ModBlocks.SYE_1.get());
        this.m_245724_(ModBlocks.SYE_5.get());
        this.m_245724_(ModBlocks.SYE_10.get());
        this.m_245724_(ModBlocks.SYE_11.get());
        this.m_245724_(ModBlocks.SYE_15.get());
        this.m_245724_(ModBlocks.SYE_16.get());
        this.m_245724_(ModBlocks.SYE_20.get());
        this.m_245724_(ModBlocks.SYE_21.get());
        this.m_245724_(ModBlocks.SYE_25.get());
        this.m_245724_(ModBlocks.SYE_26.get());
        this.m_245724_(ModBlocks.SYE_30.get());
        this.m_245724_(ModBlocks.SYE_31.get());
        this.m_245724_(ModBlocks.SYE_35.get());
        this.m_245724_(ModBlocks.SYE_36.get());
        this.m_245724_(ModBlocks.SYE_40.get());
        this.m_245724_(ModBlocks.SYE_41.get());
        this.m_245724_(ModBlocks.SYE_45.get());
        this.m_245724_(ModBlocks.SYE_46.get());
        this.m_245724_(ModBlocks.SYE_49.get());
        this.m_245724_(ModBlocks.SYE_50.get());
        this.m_245724_(ModBlocks.SYE_51.get());
        this.m_245724_(ModBlocks.SYE_55.get());
        this.m_245724_(ModBlocks.SYE_56.get());
        this.m_245724_(ModBlocks.SYE_60.get());
        this.m_245724_(ModBlocks.SYE_61.get());
        this.m_245724_(ModBlocks.SYE_65.get());
        this.m_245724_(ModBlocks.SYE_66.get());
        this.m_245724_(ModBlocks.SYE_70.get());
        this.m_245724_(ModBlocks.SYE_71.get());
        this.m_245724_(ModBlocks.SYE_75.get());
        this.m_245724_(ModBlocks.SYE_77.get());

        this.m_245724_(ModBlocks.SYE_ESCALERA_ABAJO.get());
        this.m_245724_(ModBlocks.SYE_ESCALERA_ARRIBA.get());
        this.m_245724_(ModBlocks.SYE_ESCALERA_CONECTOR.get());
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CABEZA.get());
        this.m_245724_(ModBlocks.SYE_SERPIENTE_COLA.get());
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL.get());
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL_VERTICAL.get());
        this.m_245724_(ModBlocks.SYE_SERPIENTE_CONECTOR_VERTICAL.get());

        this.m_245724_(ModBlocks.MESA_ALQUIMIA_ARCANA.get());

        this.m_245724_(ModBlocks.HONGO_SAPLING.get());
        this.m_245724_(ModBlocks.PIEDRA_REFORZADA.get());

        this.m_245724_(ModBlocks.SILLA_MADERA_ROBLE.get());
        this.m_245724_(ModBlocks.SILLA_MADERA_OSCURA.get());
        this.m_245724_(ModBlocks.MESA_MADERA_ROBLE.get());
        this.m_245724_(ModBlocks.MESA_MADERA_OSCURA.get());

        this.m_245724_(ModBlocks.CRISTA_BLOCK.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_EXPLOCION.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_UNO.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_DOS.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_TRES.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_CUATRO.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_CINCO.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_SEIS.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_SIETE.get());
        this.m_245724_(ModBlocks.BUSCAMINAS_OCHO.get());

        this.m_245724_(ModBlocks.SYE_6.get());

        this.m_245724_(ModBlocks.ALTAR_ARCHIDEMONIO.get());
        this.m_245724_(ModBlocks.ALTAR_DESIERTO.get());
        this.m_245724_(ModBlocks.ALTAR_GOLEM.get());
        this.m_245724_(ModBlocks.ALTAR_MUERTE.get());
        this.m_245724_(ModBlocks.ARBUSTO_BIOMA_AZUL.get());
        this.m_245724_(ModBlocks.BLOQUE_MAZMORRA.get());
        this.m_245724_(ModBlocks.BLOQUE_PIRAMIDE.get());
        this.m_245724_(ModBlocks.BLOQUE_PIRAMIDE_ORO.get());
        this.m_245724_(ModBlocks.CALDERO_ALQUIMIA_SUPERIOR.get());
        this.m_245724_(ModBlocks.CATALIZADOR_GEMAS.get());
        this.m_245724_(ModBlocks.FLOR_ANTORCHA.get());
        this.m_245724_(ModBlocks.FLOR_ESCARCHA.get());
        this.m_245724_(ModBlocks.HONGO_PEQUENO_MORADO.get());
        this.m_245724_(ModBlocks.LUCIERNAGA.get());
        this.m_245724_(ModBlocks.MESA_OCULTISTA.get());
        this.m_245724_(ModBlocks.ORQUIDEA_DE_FUEGO.get());
        this.m_245724_(ModBlocks.SUELO_ARCANO.get());

        this.m_245724_(ModBlocks.ORBE_ARENA.get());
        this.m_245724_(ModBlocks.ORBE_BASICO.get());
        this.m_245724_(ModBlocks.ORBE_CONGELACION.get());
        this.m_245724_(ModBlocks.ORBE_CURACION.get());
        this.m_245724_(ModBlocks.ORBE_FUEGO.get());
        this.m_245724_(ModBlocks.ORBE_INVOCACION.get());
        this.m_245724_(ModBlocks.ORBE_LUZ.get());
        this.m_245724_(ModBlocks.ORBE_RAYO.get());
        this.m_245724_(ModBlocks.ORBE_TELARANA.get());
        this.m_245724_(ModBlocks.ORBE_VENENO.get());
        this.m_245724_(ModBlocks.ORBE_VIENTO.get());


        this.m_245724_(ModBlocks.ARBOL_COLORIDO_LOG.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_STRIPPED_LOG.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_PLANKS.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_TRAPDOOR.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SIGN.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SAPLING_NARANJA.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SAPLING_ROJO.get());
        this.m_245724_(ModBlocks.ARBOL_COLORIDO_SAPLING_ROSA.get());


        // Same pattern as the other door: the lambda argument goes unused, so the two door
        // references must stay the same block.
        this.m_246481_(ModBlocks.ARBOL_COLORIDO_DOOR.get(), (block) -> {
            return m_247398_(ModBlocks.ARBOL_COLORIDO_DOOR.get()); });

        this.m_246481_(ModBlocks.ARBOL_COLORIDO_LEAVES_NARANJA.get(), (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_COLORIDO_SAPLING_NARANJA.get(), new float[]{0.0625F}); });

        this.m_246481_(ModBlocks.ARBOL_COLORIDO_LEAVES_ROJO.get(), (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_COLORIDO_SAPLING_ROJO.get(), new float[]{0.0625F}); });

        this.m_246481_(ModBlocks.ARBOL_COLORIDO_LEAVES_ROSA.get(), (block) -> {
            return m_246047_(block, ModBlocks.ARBOL_COLORIDO_SAPLING_ROSA.get(), new float[]{0.0625F}); });

        // The wall sign is tied to the standing sign block ARBOL_COLORIDO_SIGN rather than to
        // itself, so the wall sign has no item of its own here.
        this.m_246125_(ModBlocks.ARBOL_COLORIDO_WALL_SIGN.get(), ModBlocks.ARBOL_COLORIDO_SIGN.get());


        // Both the stone and the deepslate variants use FRAGMENTO_CRISTAL. Keep the two entries in
        // step.
        this.m_246481_(ModBlocks.MINERAL_ARCANO.get(), (block) -> {
            return m_246109_(block, ModItems.FRAGMENTO_CRISTAL.get()); });
        this.m_246481_(ModBlocks.MINERAL_ARCANO_DEEPSLATE.get(), (block) -> {
            return m_246109_(block, ModItems.FRAGMENTO_CRISTAL.get()); });

        //HUERTO TROTUCULTIVOS
        this.m_246481_(ModBlocks.MAZORCA_CROP.get(), (block) -> {
            // MAZORCA is passed as both item arguments, while the crops below pass a separate seed
            // item as the second argument.
            return m_245238_(block, ModItems.MAZORCA.get(), ModItems.MAZORCA.get(), cropAge(block, 2)); });

        this.m_246481_(ModBlocks.FLOR_ETHER_CROP.get(), (block) -> {
            return m_245238_(block, ModItems.FLOR_ETHER.get(), ModItems.SEMILLA_FLOR_ETHER.get(), cropAge(block, 2)); });

        this.m_246481_(ModBlocks.BROTE_RAIZ_VACIO_CROP.get(), (block) -> {
            // This crop checks age 1, while the two crops above check age 2. The number must
            // follow this crop's own age range.
            return m_245238_(block, ModItems.RAIZ_VACIO.get(), ModItems.SEMILLA_RAIZ_VACIO.get(), cropAge(block, 1)); });
    }

    // Condition that the crop block has reached the given age
    private static LootItemCondition.Builder cropAge(Block block, int age) {
        // The predicate holds a single age value, so a state at any other age does not satisfy it.
        // A crop whose age range changes must have its number changed at the call site too.
        return LootItemBlockStatePropertyCondition.m_81769_(block).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(BlockStateProperties.f_61409_, age));
    }

    /**
     * The count is rolled evenly between minDrops and maxDrops, then the bonus function runs on
     * that rolled count, because functions apply in the order they are added. For example, 2 and 5
     * give 2 to 5 items before any bonus.
     */
    public LootTable.Builder multipleOreDrops(Block pBlock,Item item, float minDrops, float maxDrops) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock,
                LootItem.m_79579_(item)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(minDrops, maxDrops)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference makes a fresh Iterable whose iterator() opens a new stream over the
        // registry entries on every call, so the known blocks can be walked more than once. Every
        // block in ModBlocks.BLOCKS is listed, so each one needs an entry in the generation method
        // above.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
