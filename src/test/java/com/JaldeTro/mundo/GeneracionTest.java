/*
 * Exercises the mod's world generation on a flat Forge server. Helpers lay a one-block floor at
 * y=63, then place a configured feature or generate a structure the way the game would. They scan
 * the resulting box block by block to count states, loot tables and entities. Every test writes
 * into the one shared level from Arranque.nivel(), so positions are spread far apart along x.
 * Structure starts are placed into each chunk their box touches and then recorded, so later scans
 * see the finished pieces.
 */
package com.JaldeTro.mundo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.entity.ModBichosDimension;
import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.estructura.EstructurasMagia;
import com.JaldeTro.world.ModConfiguredFeatures;
import com.JaldeTro.world.gen.ModWorldGen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.phys.AABB;

/** Árboles, features y estructuras del mod, colocados en un nivel llano como los llama el juego, en Forge. */
class GeneracionTest {

    /**
     * Boots the Forge server once for the class; every helper below reads the level and generator
     * it creates.
     */
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    private static ServerLevel nivel() {
        return Arranque.nivel();
    }

    /**
     * Generator reached through the shared level, passed to every feature placement and structure
     * generation below.
     */
    private static ChunkGenerator generador() {
        return nivel().m_7726_().m_8481_();
    }

    /** Un suelo de un bloque en y=63 alrededor de (x, z). */
    private static void suelo(int x, int z, int radio, Block bloque) {
        // Covers a square of side 2*radio+1, e.g. radio 40 gives 81 by 81 blocks, at y=63, so
        // features placed at y=64 stand on it.
        for (int dx = -radio; dx <= radio; dx++) {
            for (int dz = -radio; dz <= radio; dz++) nivel().m_7731_(new BlockPos(x + dx, 63, z + dz), bloque.m_49966_(), 18);
        }
    }

    /**
     * Both ends of the box are inclusive; a box from alrededor(centro, 40, 60) is 81x63x81, about
     * 413,000 block lookups.
     */
    private static int cuenta(BoundingBox caja, Predicate<BlockState> que) {
        int n = 0;
        for (int x = caja.minX(); x <= caja.maxX(); x++) {
            for (int y = caja.m_162396_(); y <= caja.maxY(); y++) {
                for (int z = caja.minZ(); z <= caja.maxZ(); z++) if (que.test(nivel().m_8055_(new BlockPos(x, y, z)))) n++;
            }
        }
        return n;
    }

    /**
     * Spans from two blocks below p to alto blocks above, and radio blocks out on x and z; with p
     * at y=64 the box starts at y=62 and so takes in the floor and the block under it.
     */
    private static BoundingBox alrededor(BlockPos p, int radio, int alto) {
        return new BoundingBox(p.m_123341_() - radio, p.m_123342_() - 2, p.m_123343_() - radio,
                p.m_123341_() + radio, p.m_123342_() + alto, p.m_123343_() + radio);
    }

    private static ConfiguredFeature<?, ?> feature(String id) {
        // Looks up by path in the trotumanmod namespace, so callers pass only the path.
        return RegistryAccess.BUILT_IN.m_175515_(Registries.f_256911_).m_7745_(new ResourceLocation("trotumanmod", id));
    }

    @Test
    void losColocadoresDeArbolesPonenTroncosHojasYAdornos() {
        // El árbol mágico: pino centrado en su chunk, con ramas de madera, hojas y luciérnagas, hongos o mariposas.
        suelo(168, 168, 40, Blocks.f_50440_);
        // Placed at (161,64,173) with a fixed seed of 7, yet the log is checked at (168,69,168):
        // both coordinates fall in chunk 160..175, whose centre is 168, so the trunk must be moved
        // to the chunk centre.
        assertTrue(feature(ModConfiguredFeatures.ARBOL_MAGICO_KEY.m_135782_().m_135815_())
                .m_224953_(nivel(), generador(), RandomSource.m_216335_(7L), new BlockPos(161, 64, 173)));
        BlockPos centro = new BlockPos(168, 64, 168);
        assertSame(ModBlocks.ARBOL_MAGICO_LOG, nivel().m_8055_(centro.m_6630_(5)).m_60734_());
        // The block under the trunk must differ from the floor block laid by suelo, so placement
        // replaces the soil beneath the trunk.
        assertSame(Blocks.f_50493_, nivel().m_8055_(centro.m_7495_()).m_60734_());
        BoundingBox pino = alrededor(centro, 40, 60);
        // Wood and leaf counts are lower bounds over the whole 81x63x81 box, enough to catch both
        // the branches and the crown.
        assertTrue(cuenta(pino, s -> s.m_60713_(ModBlocks.ARBOL_MAGICO_WOOD)) > 50);
        assertTrue(cuenta(pino, s -> s.m_60713_(ModBlocks.ARBOL_MAGICO_LEAVES)) > 200);
        Set<Block> adornos = Set.of(ModBlocks.LUCIERNAGA, ModBlocks.HONGO_PEQUENO_MORADO, ModBlocks.MARIPOSALUNAR);
        assertTrue(cuenta(pino, s -> adornos.contains(s.m_60734_())
                && s.m_61143_(HorizontalDirectionalBlock.f_54117_).m_122434_() != Direction.Axis.Y) > 0);
        // Sin suelo que sostenga vegetación, el pino no se planta.
        suelo(600, 600, 2, Blocks.f_50069_);
        // Same feature and seed on a 5x5 floor of another block: placement must return false and
        // leave no log within 8 blocks, so a refusal places nothing.
        assertFalse(feature("arbol_magico").m_224953_(nivel(), generador(), RandomSource.m_216335_(7L), new BlockPos(600, 64, 600)));
        assertEquals(0, cuenta(alrededor(new BlockPos(600, 64, 600), 8, 40), s -> s.m_60713_(ModBlocks.ARBOL_MAGICO_LOG)));

        // El árbol colorido: tronco de un bloque y un rombo de 25 hojas en lo alto, sin pisar el tronco.
        BlockPos colorido = new BlockPos(300, 64, 300);
        suelo(300, 300, 3, Blocks.f_50440_);
        assertTrue(feature("arbol_colorido_rosa").m_224953_(nivel(), generador(), RandomSource.m_216335_(3L), colorido));
        BoundingBox copa = alrededor(colorido, 3, 12);
        int troncos = cuenta(copa, s -> s.m_60713_(ModBlocks.ARBOL_COLORIDO_LOG));
        // The trunk may be 5 to 7 blocks tall depending on the random draws, but the leaf count in
        // the 7x7, 15-block-tall box must be exactly 22.
        assertTrue(troncos >= 5 && troncos <= 7, "troncos: " + troncos);
        assertEquals(22, cuenta(copa, s -> s.m_60713_(ModBlocks.ARBOL_COLORIDO_LEAVES_ROSA)));

        // El hongo brillante: tallo de 2x2, tres anillos de 20 y un sombrero de 4x4.
        BlockPos hongo = new BlockPos(320, 64, 300);
        suelo(320, 300, 4, Blocks.f_50440_);
        assertTrue(feature("hongobrillante").m_224953_(nivel(), generador(), RandomSource.m_216335_(5L), hongo));
        BoundingBox seta = alrededor(hongo, 4, 14);
        // 76 is three rings of 20 plus the 16 of the 4x4 cap (60 + 16), so no stem block is
        // counted here; the block at (321,65,301) is checked on its own.
        assertEquals(76, cuenta(seta, s -> s.m_60713_(ModBlocks.HONGO_MORADO)));
        assertSame(Blocks.f_50182_, nivel().m_8055_(hongo.m_7918_(1, 1, 1)).m_60734_());
    }

    /** La estructura en el chunk dado, sobre un suelo de hierba, colocada en todos los chunks que toca. */
    private static StructureStart generar(String id, int chunkX, int radio) {
        Structure estructura = BuiltInRegistries.STRUCTURE.m_7745_(new ResourceLocation("trotumanmod", id));
        // Chunk z is always 0, so every structure here sits in the row of chunks at z 0..15.
        ChunkPos chunk = new ChunkPos(chunkX, 0);
        suelo(chunk.m_151390_(), chunk.m_151393_(), radio, Blocks.f_50440_);
        // Constant seeds make the start and its pieces repeat from run to run, and the shared
        // level is passed in so generation sees the floor just laid.
        StructureStart inicio = estructura.m_226596_(generador(), new RandomState(0L), nivel().m_215082_(), 42L, chunk, 0, nivel());
        // A start that fails this check is returned without placing or recording anything; callers
        // assert on the same check.
        if (!inicio.m_73603_()) return inicio;
        BoundingBox caja = inicio.m_73601_();
        // >>4 turns block bounds into chunk indices by floor division by 16, e.g. a box from x=630
        // to x=660 covers chunks 39..41. Each touched chunk is placed once, clipped to its full
        // 16-block column from the level's lowest to highest y.
        for (int cx = caja.minX() >> 4; cx <= caja.maxX() >> 4; cx++) {
            for (int cz = caja.minZ() >> 4; cz <= caja.maxZ() >> 4; cz++) {
                BoundingBox trozo = new BoundingBox(cx << 4, nivel().m_141937_(), cz << 4, (cx << 4) + 15, nivel().m_151558_() - 1, (cz << 4) + 15);
                // The per-chunk random is seeded with cx*31+cz, e.g. chunk (40,0) gets 1240, so
                // random details inside each chunk repeat too.
                inicio.m_226850_(nivel(), nivel().m_215010_(), generador(), RandomSource.m_216335_(cx * 31L + cz), trozo, new ChunkPos(cx, cz));
            }
        }
        // Recorded only after every touched chunk has been placed, and only for starts that passed
        // the check above.
        nivel().m_215010_().setStartForStructure(inicio);
        return inicio;
    }

    /** Las tablas de botín de los cofres de la estructura. */
    private static List<String> botines(StructureStart inicio) {
        // Collects the LootTable string of each randomizable container in the box, in x, then y,
        // then z order, so callers compare with contains or a one-element list.
        List<String> out = new ArrayList<>();
        BoundingBox c = inicio.m_73601_();
        for (int x = c.minX(); x <= c.maxX(); x++) {
            for (int y = c.m_162396_(); y <= c.maxY(); y++) {
                for (int z = c.minZ(); z <= c.maxZ(); z++) {
                    BlockEntity be = nivel().m_7702_(new BlockPos(x, y, z));
                    if (be instanceof RandomizableContainerBlockEntity) out.add(be.m_187482_().m_128461_("LootTable"));
                }
            }
        }
        return out;
    }

    private static int criaturas(StructureStart inicio, EntityType<?> tipo) {
        BoundingBox c = inicio.m_73601_();
        // Adds 1 to each max because BoundingBox bounds are inclusive block indices; a box 0..15
        // becomes 0.0..16.0, so entities in the last block are counted.
        AABB caja = new AABB(c.minX(), c.m_162396_(), c.minZ(), c.maxX() + 1, c.maxY() + 1, c.maxZ() + 1);
        return nivel().m_6443_(Entity.class, caja, e -> e.m_6095_() == tipo).size();
    }

    @Test
    void lasEstructurasEnJavaEncuentranSitioYColocanSusPiezas() {
        StructureStart arbol = generar("arbol_gigante", 40, 40);
        assertTrue(arbol.m_73603_());
        assertTrue(cuenta(arbol.m_73601_(), s -> s.m_60713_(ModBlocks.ARBOL_MAGICO_WOOD) || s.m_60713_(ModBlocks.ARBOL_MAGICO_LOG)) > 100);

        StructureStart pozo = generar("pozo_astralita", 60, 20);
        assertTrue(pozo.m_73603_());
        // The well must hold exactly one container, and it must use this table.
        assertEquals(List.of("trotumanmod:chests/pozo_astralita"), botines(pozo));
        assertTrue(cuenta(pozo.m_73601_(), s -> s.m_60713_(ModBloquesMagia.MINERAL_DE_ASTRALITA)) > 0);
        int golems = criaturas(pozo, ModBichosDimension.GOLEM_ASTRALITA);
        // The golem count may be 2 or 3, depending on the random draws.
        assertTrue(golems >= 2 && golems <= 3, "golems: " + golems);

        // El pueblo flor, con su huerto de plantas mágicas (el rosal incluido).
        StructureStart pueblo = generar("pueblo_flor", 80, 40);
        assertTrue(pueblo.m_73603_());
        assertTrue(botines(pueblo).contains("trotumanmod:chests/pueblo_flor"));
        // Exactly two guardians are required, but only a minimum of three flower men.
        assertEquals(2, criaturas(pueblo, ModEntidadesFlor.BELLOTA_GUARDIANA));
        assertTrue(criaturas(pueblo, ModEntidadesFlor.HOMBRE_FLOR) >= 3);
        Set<Block> huerto = Set.of(ModBloquesMagia.CAMPANILLA_DE_MANA, ModBloquesMagia.ROSA_DE_SANGRE, ModBloquesMagia.CARDO_DE_BRASA,
                ModBloquesMagia.ARBUSTO_BAYA_VITAL, ModBloquesMagia.SETA_EXTRANA, ModBloquesMagia.ALGODON_SILVESTRE, ModBloquesMagia.ARBUSTO_DE_TINTA);
        assertTrue(cuenta(pueblo.m_73601_(), s -> huerto.contains(s.m_60734_())) > 0);

        StructureStart raiz = generar("raiz_profunda", 100, 48);
        assertTrue(raiz.m_73603_());
        // Both tables must appear; other containers in the structure do not matter.
        assertTrue(botines(raiz).containsAll(List.of("trotumanmod:chests/raiz_profunda_despensa", "trotumanmod:chests/raiz_profunda_jefe")));
        assertTrue(cuenta(raiz.m_73601_(), s -> s.m_60713_(Blocks.f_50085_)) > 0);
        assertEquals(1, criaturas(raiz, ModBichosDimension.ENDERMAN_CORTEZA));

        // Cada plano arcano, con sus cofres de magia.
        int i = 0;
        // Each plan is generated 4 chunks further along x (130, 134, 138, ...) in the key set's
        // iteration order, and its name is the assertion message.
        for (String plano : EstructurasMagia.PLANOS.keySet()) {
            StructureStart obra = generar(plano, 130 + 4 * i++, 16);
            assertTrue(obra.m_73603_(), plano);
            assertTrue(botines(obra).stream().anyMatch(b -> b.startsWith("trotumanmod:chests/magia_")), plano);
        }

        // Con agua sobre el suelo, el pueblo no se genera.
        ChunkPos charca = new ChunkPos(200, 0);
        // Same kind of floor at chunk 200, plus one block set at y=64 above it. The structure is
        // only generated, not placed, and the start must fail the check.
        suelo(charca.m_151390_(), charca.m_151393_(), 2, Blocks.f_50069_);
        nivel().m_7731_(new BlockPos(charca.m_151390_(), 64, charca.m_151393_()), Blocks.f_49990_.m_49966_(), 18);
        assertFalse(BuiltInRegistries.STRUCTURE.m_7745_(new ResourceLocation("trotumanmod", "pueblo_flor"))
                .m_226596_(generador(), new RandomState(0L), nivel().m_215082_(), 42L, charca, 0, nivel()).m_73603_());
    }

    @Test
    void laCasaSeMontaDesdeSuPoolConElSotanoEnganchadoDebajo() {
        // Las estructuras de piezas del mod están cargadas, cada una con su pool de inicio.
        var pools = RegistryAccess.BUILT_IN.m_175515_(ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool")));
        // Gathers every registered structure that is a JigsawStructure; at least 14 must exist,
        // and each start pool must be in the built-in pool registry.
        List<JigsawStructure> jigsaws = BuiltInRegistries.STRUCTURE.m_6566_().stream().map(BuiltInRegistries.STRUCTURE::m_7745_)
                .filter(JigsawStructure.class::isInstance).map(JigsawStructure.class::cast).toList();
        assertTrue(jigsaws.size() >= 14, "estructuras de piezas: " + jigsaws.size());
        jigsaws.forEach(j -> assertTrue(pools.m_7804_(j.startPool()), j.startPool().toString()));

        StructureStart casa = generar("casa", 220, 16);
        assertTrue(casa.m_73603_());
        // Exactly two pieces are required, with the upper piece first and the cellar second, as
        // the indices below assume.
        assertEquals(2, casa.getPieces().size());
        BoundingBox arriba = casa.getPieces().get(0).getBoundingBox();
        BoundingBox abajo = casa.getPieces().get(1).getBoundingBox();
        // La casa se apoya en el suelo (y=63) y el sótano, de la pool casa/sotano, queda justo debajo.
        assertEquals(63, arriba.m_162396_());
        // The cellar's top must be one below the house's base, 63 - 1 = 62.
        assertEquals(arriba.m_162396_() - 1, abajo.maxY());
        assertEquals(49, cuenta(arriba, s -> s.m_60713_(Blocks.f_50705_)));
        assertEquals(81, cuenta(abajo, s -> s.m_60713_(Blocks.f_50222_)));
        // No jigsaw block may remain anywhere in the start's box, so every connector was replaced
        // when the pieces were placed.
        assertEquals(0, cuenta(casa.m_73601_(), s -> s.m_60713_(Blocks.JIGSAW)));
        // Los dos enganches, ya convertidos en aire, abren un paso de la casa al sótano.
        int pasos = 0;
        // Scans the house's x/z footprint for columns where both y=63 and y=62 are air; exactly
        // one such column must exist.
        for (int x = arriba.minX(); x <= arriba.maxX(); x++) {
            for (int z = arriba.minZ(); z <= arriba.maxZ(); z++) {
                if (nivel().m_8055_(new BlockPos(x, 63, z)).m_60795_() && nivel().m_8055_(new BlockPos(x, 62, z)).m_60795_()) pasos++;
            }
        }
        assertEquals(1, pasos);
    }

    @Test
    void cadaPlantillaQueOfreceElComandoOPideUnaPoolExisteYColocaAlgo() {
        // /trotumanstructure con cada nombre que ofrece: la plantilla se encuentra y deja bloques donde está el jugador.
        for (int i = 0; i < ModWorldGen.ALL.length; i++) {
            // Each template is tried 40 blocks further along x, starting at (2000.5, 100, 2000.5),
            // so the outputs do not overlap.
            Arranque.jugador().m_6027_(2000.5 + 40 * i, 100, 2000.5);
            // The command must return 1, and its first message must not end with the zero-block
            // report.
            assertEquals(1, Arranque.comando("trotumanstructure " + ModWorldGen.ALL[i]), ModWorldGen.ALL[i]);
            String dicho = Arranque.mensajes().get(0);
            assertFalse(dicho.endsWith("(0 bloques)"), dicho);
        }
        // Cada elemento de las pools cargadas tiene su plantilla, con algo que colocar.
        var pools = RegistryAccess.BUILT_IN.m_175515_(ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool")));
        for (ResourceLocation id : pools.m_6566_()) {
            // Each raw element is cast to SinglePoolElement, so a pool holding any other element
            // type fails with a ClassCastException. The template must then exist in the level's
            // template manager and contain blocks.
            for (var elemento : ((StructureTemplatePool) pools.m_7745_(id)).rawTemplates()) {
                ResourceLocation plantilla = ((SinglePoolElement) elemento.getFirst()).template();
                assertFalse(nivel().m_215082_().m_230407_(plantilla).orElseThrow(() -> new AssertionError(plantilla))
                        .blocks().isEmpty(), plantilla.toString());
            }
        }
    }
}
