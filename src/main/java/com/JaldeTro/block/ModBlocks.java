/*
 * Creates the blocks declared here as static final fields and registers them under the
 * "trotumanmod" namespace while the class initializes. Each field passes an id string and a
 * factory lambda to registerBlock or to registerBlockWithoutBlockItem. The helper hands the lambda
 * a properties object from BlockBehaviour.Properties.m_284310_(), and the lambda configures it and
 * builds the block. The helper then optionally registers a BlockItem under the same id, appends
 * the block to the shared BLOCKS list and registers it through Platform.register. Static fields
 * initialize top to bottom, so BLOCKS follows declaration order, and a factory that reads another
 * field, such as the stairs reading the planks, must come after that field. None of this runs
 * until the class is first initialized, which registerModBlocks forces.
 */
package com.JaldeTro.block;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.block.custom.AltarGolemBlock;
import com.JaldeTro.block.custom.ArbolMagicoSaplingBlock;
import com.JaldeTro.block.custom.ArcaneAlchemyTableBlock;
import com.JaldeTro.block.custom.ArcaneCropBlock;
import com.JaldeTro.block.custom.BuscaminasBlock;
import com.JaldeTro.block.custom.BuscaminasRealistaBlock;
import com.JaldeTro.block.custom.BuscaminasRealistaStarterBlock;
import com.JaldeTro.block.custom.BuscaminasStarterBlock;
import com.JaldeTro.block.custom.CalderoDePocimasBlock;
import com.JaldeTro.block.custom.ChairBlock;
import com.JaldeTro.block.custom.CustomFallingBlock;
import com.JaldeTro.block.custom.DadoOrientableBlock;
import com.JaldeTro.block.custom.GemCatalystBlock;
import com.JaldeTro.block.custom.HongoPequenoMorado;
import com.JaldeTro.block.custom.HorizontalFacingBlock;
import com.JaldeTro.block.custom.MesaBlock;
import com.JaldeTro.block.custom.ModCropBlock;
import com.JaldeTro.block.custom.ModPlantBlock;
import com.JaldeTro.block.custom.ModSaplingBlock;
import com.JaldeTro.block.custom.OccultistTableBlock;
import com.JaldeTro.block.custom.OneTimeStructureBlock;
import com.JaldeTro.block.custom.OrbeLuzBlock;
import com.JaldeTro.block.custom.ParchisEsquinaBlock;
import com.JaldeTro.block.custom.PortalBosqueBlock;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.platform.Platform;
import com.JaldeTro.world.tree.ModFungusGenerators;
import com.JaldeTro.world.tree.ModSaplingGenerators;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * All members are static and nothing here creates a ModBlocks instance. Loading the class is what
 * builds and registers the blocks, so the first read of any of these non-constant fields from
 * elsewhere also triggers the whole registration pass.
 */
public class ModBlocks {

    /** Every block of this class, in registration order (the block loot provider walks them). */
    public static final List<Block> BLOCKS = new ArrayList<>();

    /**
     * This is the first field to call registerBlock, so BLOCKS must stay declared above it: static
     * initializers run in textual order, and a registerBlock call made before BLOCKS was assigned
     * would find it null. This sapling takes its generator from ModFungusGenerators, the other
     * saplings from ModSaplingGenerators. The properties chain and the five Blocks constants that
     * follow it match the ones passed, in the same order, to every other sapling in this class.
     */
    public static final Block HONGO_SAPLING =  registerBlock("hongobrillante_sapling",
            p -> new ModSaplingBlock(ModFungusGenerators.FUNGUS, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY), Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_152549_));
    /**
     * The registry id comes only from the string, so this field registers as "hongo_pequeno_azul"
     * even though it builds a HongoPequenoMorado. Its m_60953_ lambda ignores its argument and
     * returns 10 for every state.
     */
    public static final Block HONGO_PEQUENO_AZUL = registerBlock("hongo_pequeno_azul",
            p -> new HongoPequenoMorado(p.m_60978_(0.1F).m_60955_().m_60953_(x -> 10).m_60910_()));
    /**
     * Plain Block whose m_60953_ lambda returns 15 for any state. Having no subclass, it carries
     * no block-state properties of its own.
     */
    public static final Block HONGO_MORADO = registerBlock("hongo_morado",
            p -> new Block(p.m_60978_(1.0F).m_60953_(x -> 15)));
    /**
     * HONGO_PEQUENO_MORADO, LUCIERNAGA and MARIPOSALUNAR use identical HorizontalFacingBlock
     * chains and differ only in id. Each lambda builds its own chain, so editing one does not
     * change the other two.
     */
    public static final Block HONGO_PEQUENO_MORADO = registerBlock("hongo_pequeno_morado",
            p -> new HorizontalFacingBlock(p.m_60978_(1.0F).m_60955_().m_60910_().m_60953_(x -> 14)));
    public static final Block LUCIERNAGA = registerBlock("luciernaga",
            p -> new HorizontalFacingBlock(p.m_60978_(1.0F).m_60955_().m_60910_().m_60953_(x -> 14)));
    /**
     * Only m_60978_(1.0F) is applied on top of the properties object that registerBlock supplies;
     * no sound or other setting is added.
     */
    public static final Block TALLO = registerBlock("tallo",
            p -> new Block(p.m_60978_(1.0F)));
    public static final Block MARIPOSALUNAR = registerBlock("mariposalunar",
            p -> new HorizontalFacingBlock(p.m_60978_(1.0F).m_60955_().m_60910_().m_60953_(x -> 14)));

    // Trotuman BlockTables
    public static final Block TROTUMAN_BROMISTA_TABLE = registerBlock("trotuman_bromista_table",
            p -> new Block(p.m_60978_(3.5f).m_60918_(SoundType.f_56742_)));
    /**
     * The four Trotuman table blocks all pass 3.5f to m_60978_. The bromista table alone uses
     * SoundType.f_56742_; the ingeniero, explorador and pescador tables use f_56736_.
     */
    public static final Block TROTUMAN_INGENIERO_TABLE = registerBlock("trotuman_ingeniero_table",
            p -> new Block(p.m_60978_(3.5f).m_60918_(SoundType.f_56736_)));
    public static final Block TROTUMAN_EXPLORADOR_TABLE = registerBlock("trotuman_explorador_table",
            p -> new Block(p.m_60978_(3.5f).m_60918_(SoundType.f_56736_)));
    public static final Block TROTUMAN_PESCADOR_TABLE = registerBlock("trotuman_pescador_table",
            p -> new Block(p.m_60978_(3.5f).m_60918_(SoundType.f_56736_)));


    /**
     * The qualified ModBlocks.registerBlock form resolves to the same private helper as the
     * unqualified calls. The field is spelled GRANGA while its id is "granja_algas", and renaming
     * the field leaves the registry id unchanged. The ResourceLocation given to
     * OneTimeStructureBlock is a separate id in the same "trotumanmod" namespace, with a path
     * below "granjas/".
     */
    public static final Block GRANGA_ALGAS = ModBlocks.registerBlock("granja_algas",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/generador_algas")));
    public static final Block GRANGA_CANA = ModBlocks.registerBlock("granja_cana",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/generador_cana")));
    public static final Block GRANGA_POLLOS = ModBlocks.registerBlock("granja_pollos",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/granja_pollos")));
    /**
     * The structure path "granjas/granjalana" has no underscore, while the block id "granja_lana"
     * does. The two strings are independent, so editing one never updates the other.
     */
    public static final Block GRANGA_LANA = ModBlocks.registerBlock("granja_lana",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/granjalana")));


    /**
     * The identifier TIENDA_CAMPAÑA contains a non-ASCII letter, which Java identifiers allow,
     * while its registry id "tienda_campana" is plain ASCII. Its structure path sits under
     * "granjas/" like the farm generators, as do the paths of trotucasa and trotucultivos below.
     */
    public static final Block TIENDA_CAMPAÑA = registerBlock("tienda_campana",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/tiendacampana")));
    public static final Block TROTUCASA = registerBlock("trotucasa",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/trotucasa")));
    public static final Block TROTUCULTIVOS = registerBlock("trotucultivos",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "granjas/trotucultivos")));
    /**
     * The board-game generators from here to SERPIENTES_ESCALERAS_GENERADOR point at paths under
     * "juegos_mesa/". This path, "juegos_mesa/4_en_raya", starts its last segment with a digit,
     * while the block id is "cuatro_en_raya_generador".
     */
    public static final Block CUATRO_EN_RAYA_GENERADOR = registerBlock("cuatro_en_raya_generador",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "juegos_mesa/4_en_raya")));
    public static final Block AJEDREZ_GENERADOR = registerBlock("ajedrez_generador",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "juegos_mesa/ajedrez")));
    public static final Block BUSCAMINAS_GENERADOR = registerBlock("buscaminas_generador",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "juegos_mesa/buscaminas")));
    /**
     * The plain and realista minesweeper generators pass different structure paths,
     * "juegos_mesa/buscaminas" and "juegos_mesa/buscaminas_realista", to the same
     * OneTimeStructureBlock class.
     */
    public static final Block BUSCAMINAS_REALISTA_GENERADOR = registerBlock("buscaminas_realista_generador",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "juegos_mesa/buscaminas_realista")));
    public static final Block PARQUES_GENERADOR = registerBlock("parques_generador",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "juegos_mesa/parques")));
    public static final Block SERPIENTES_ESCALERAS_GENERADOR = registerBlock("serpientes_escaleras_generador",
            p -> new OneTimeStructureBlock(p.m_60978_(1.0f),
                    new ResourceLocation("trotumanmod", "juegos_mesa/serpientes_escaleras")));


    //ÁRBOL MÁGICO
    public static final Block ARBOL_MAGICO_LOG = registerBlock("arbol_magico_log",
            p -> new RotatedPillarBlock(p.m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * The log, the wood and both stripped variants use one RotatedPillarBlock chain and differ
     * only in id. Each lambda builds its own chain, so the four blocks do not share a properties
     * object, and a change to one must be repeated in the others.
     */
    public static final Block ARBOL_MAGICO_WOOD = registerBlock("arbol_magico_wood",
            p -> new RotatedPillarBlock(p.m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final Block STRIPPED_ARBOL_MAGICO_LOG = registerBlock("stripped_arbol_magico_log",
            p -> new RotatedPillarBlock(p.m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final Block STRIPPED_ARBOL_MAGICO_WOOD = registerBlock("stripped_arbol_magico_wood",
            p -> new RotatedPillarBlock(p.m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * The planks pass 3.0F to m_60978_, while the stairs, slab, fence, gate, door and trapdoor
     * below pass 2.0F. Each value is set independently for each block.
     */
    public static final Block ARBOL_MAGICO_PLANKS = registerBlock("arbol_magico_planks",
            p -> new Block(p.m_60978_(3.0F).m_60918_(SoundType.f_56736_)));
    /**
     * The m_60922_ predicate is true only when the queried state is Blocks.f_50440_, f_50493_ or
     * f_50125_, checked in that order with short-circuit ||. The m_60960_, m_60971_ and m_60924_
     * predicates return false for every state, getter and position. ARBOL_MAGICO_LEAVES_AZUL
     * repeats this chain verbatim, so an edit must be made in both places.
     */
    public static final Block ARBOL_MAGICO_LEAVES = registerBlock("arbol_magico_leaves",
            p -> new LeavesBlock(p.m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_60922_((state, getter, pos, type) -> state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50125_)).m_60960_((state, getter, pos) -> false).m_60971_((state, getter, pos) -> false).m_278183_().m_278166_(PushReaction.DESTROY).m_60924_((state, getter, pos) -> false)));
    public static final Block ARBOL_MAGICO_LEAVES_AZUL = registerBlock("arbol_magico_leaves_azul",
            p -> new LeavesBlock(p.m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_60922_((state, getter, pos, type) -> state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50125_)).m_60960_((state, getter, pos) -> false).m_60971_((state, getter, pos) -> false).m_278183_().m_278166_(PushReaction.DESTROY).m_60924_((state, getter, pos) -> false)));
    /**
     * ArbolMagicoSaplingBlock receives ModSaplingGenerators.ARBOL_MAGICO together with the same
     * properties chain and the same five Blocks constants as HONGO_SAPLING; only the block class
     * and the generator differ.
     */
    public static final Block ARBOL_MAGICO_SAPLING = registerBlock("arbol_magico_sapling",
            p -> new ArbolMagicoSaplingBlock(ModSaplingGenerators.ARBOL_MAGICO, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY), Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_152549_));

    /**
     * ARBOL_MAGICO_PLANKS.m_49966_() is read when this factory runs inside registerBlock during
     * this field's initialization. The planks field must therefore stay declared above the stairs,
     * or it would not yet be assigned when this line runs. The trailing {} creates an anonymous
     * StairBlock subclass that overrides nothing.
     */
    public static final Block ARBOL_MAGICO_STAIRS = registerBlock("arbol_magico_stairs",
            p -> new StairBlock(ARBOL_MAGICO_PLANKS.m_49966_(), p.m_60978_(2.0F).m_60918_(SoundType.f_56736_)) {});
    public static final Block ARBOL_MAGICO_SLAB = registerBlock("arbol_magico_slab",
            p -> new SlabBlock(p.m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    /**
     * The button, pressure plate, door and trapdoor of this wood share BlockSetType.f_271198_,
     * while the fence gate takes WoodType.f_61830_. The button, plate, door and trapdoor also
     * carry an empty {} body, making each an anonymous subclass with no overrides.
     */
    public static final Block ARBOL_MAGICO_BUTTON = registerBlock("arbol_magico_button",
            p -> new ButtonBlock(p.m_60978_(0.5F).m_60910_().m_60918_(SoundType.f_56736_), BlockSetType.f_271198_, 2, true) {});
    /**
     * PressurePlateBlock.Sensitivity.EVERYTHING is the enum constant chosen for this plate.
     * Changing it is the only difference needed to switch the plate to another Sensitivity mode,
     * since the rest of the chain is independent of it.
     */
    public static final Block ARBOL_MAGICO_PRESSURE_PLATE = registerBlock("arbol_magico_pressure_plate",
            p -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, p.m_60978_(0.5F).m_60918_(SoundType.f_56736_), BlockSetType.f_271198_) {});
    public static final Block ARBOL_MAGICO_FENCE = registerBlock("arbol_magico_fence",
            p -> new FenceBlock(p.m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final Block ARBOL_MAGICO_FENCE_GATE = registerBlock("arbol_magico_fence_gate",
            p -> new FenceGateBlock(p.m_60978_(2.0F).m_60918_(SoundType.f_56736_), WoodType.f_61830_));
    /**
     * The door and trapdoor add m_60955_ to the wood chain, which the fence, fence gate, slab and
     * stairs do not.
     */
    public static final Block ARBOL_MAGICO_DOOR = registerBlock("arbol_magico_door",
            p -> new DoorBlock(p.m_60978_(2.0F).m_60955_().m_60918_(SoundType.f_56736_), BlockSetType.f_271198_) {});
    public static final Block ARBOL_MAGICO_TRAPDOOR = registerBlock("arbol_magico_trapdoor",
            p -> new TrapDoorBlock(p.m_60978_(2.0F).m_60955_().m_60918_(SoundType.f_56736_), BlockSetType.f_271198_) {});

    /**
     * PIEDRA_REFORZADA and ALTAR_GOLEM pass -1 and 3600000 to m_60913_. The minesweeper blocks
     * later pass 1 and the same 3600000, so the two groups differ only in the first argument.
     */
    public static final Block PIEDRA_REFORZADA = registerBlock("piedra_reforzada",
            p -> new Block(p.m_60913_(-1, 3600000).m_60999_().m_60918_(SoundType.f_56742_)));

    /**
     * TROTU_SILLA and HONGO_SILLA set no sound type. The oak and dark chairs and all four tables
     * add SoundType.f_56736_, so these two keep whatever sound the fresh properties object already
     * holds.
     */
    public static final Block TROTU_SILLA = registerBlock("trotu_silla",
            p -> new ChairBlock(p.m_60978_(2.0f).m_60955_()));
    public static final Block HONGO_SILLA = registerBlock("hongo_silla",
            p -> new ChairBlock(p.m_60978_(2.0f).m_60955_()));
    public static final Block TROTU_MESA = registerBlock("trotu_mesa",
            p -> new MesaBlock(p.m_60978_(2.0f).m_60955_().m_60918_(SoundType.f_56736_)));
    public static final Block HONGO_MESA = registerBlock("hongo_mesa",
            p -> new MesaBlock(p.m_60978_(2.0f).m_60955_().m_60918_(SoundType.f_56736_)));
    public static final Block SILLA_MADERA_ROBLE = registerBlock("silla_madera_roble",
            p -> new ChairBlock(p.m_60978_(2.0f).m_60955_().m_60918_(SoundType.f_56736_)));
    public static final Block SILLA_MADERA_OSCURA = registerBlock("silla_madera_oscura",
            p -> new ChairBlock(p.m_60978_(2.0f).m_60955_().m_60918_(SoundType.f_56736_)));
    public static final Block MESA_MADERA_ROBLE = registerBlock("mesa_madera_roble",
            p -> new MesaBlock(p.m_60978_(2.0f).m_60955_().m_60918_(SoundType.f_56736_)));
    public static final Block MESA_MADERA_OSCURA = registerBlock("mesa_madera_oscura",
            p -> new MesaBlock(p.m_60978_(2.0f).m_60955_().m_60918_(SoundType.f_56736_)));

    /**
     * The field is named CRISTA_BLOCK, but the registry receives "crystal_block", because only the
     * string passed to registerBlock becomes the id.
     */
    public static final Block CRISTA_BLOCK = registerBlock("crystal_block",
            p -> new Block(p.m_60978_(2.0f).m_60918_(SoundType.f_154654_)));

    //ALTAR_GOLEM
    public static final Block ALTAR_GOLEM = registerBlock("altar_golem",
            p -> new AltarGolemBlock(p.m_60913_(-1, 3600000).m_60955_().m_60918_(SoundType.f_56742_)));
    /**
     * ALTAR_DESIERTO, ALTAR_MUERTE and ALTAR_ARCHIDEMONIO share one HorizontalFacingBlock chain.
     * ALTAR_GOLEM above is its own AltarGolemBlock class built on the m_60913_(-1, 3600000) chain
     * it shares with PIEDRA_REFORZADA.
     */
    public static final Block ALTAR_DESIERTO = registerBlock("altar_desierto",
            p -> new HorizontalFacingBlock(p.m_60978_(3.0f).m_60955_().m_60918_(SoundType.f_56742_)));
    public static final Block ALTAR_MUERTE = registerBlock("altar_muerte",
            p -> new HorizontalFacingBlock(p.m_60978_(3.0f).m_60955_().m_60918_(SoundType.f_56742_)));
    public static final Block ALTAR_ARCHIDEMONIO = registerBlock("altar_archidemonio",
            p -> new HorizontalFacingBlock(p.m_60978_(3.0f).m_60955_().m_60918_(SoundType.f_56742_)));
    /**
     * HORNO_ENANO and TROTU_APOSTADOR are HorizontalFacingBlock without the m_60955_ call that the
     * altars add. They differ from each other only in sound type, f_56742_ against f_56736_.
     */
    public static final Block HORNO_ENANO = registerBlock("horno_enano",
            p -> new HorizontalFacingBlock(p.m_60978_(3.5f).m_60918_(SoundType.f_56742_)));
    public static final Block TROTU_APOSTADOR = registerBlock("trotu_apostador",
            p -> new HorizontalFacingBlock(p.m_60978_(3.5f).m_60918_(SoundType.f_56736_)));
    /**
     * A plain Block whose chain matches the explorador and pescador tables exactly: m_60978_(3.5f)
     * with SoundType.f_56736_.
     */
    public static final Block ENANO_GUERRERO_MESA = registerBlock("enano_guerrero_mesa",
            p -> new Block(p.m_60978_(3.5f).m_60918_(SoundType.f_56736_)));


    //BUSCAMINAS
    public static final Block BUSCAMINAS = registerBlock("buscaminas",
            p -> new BuscaminasBlock(p.m_60913_(1, 3600000)));
    /**
     * BUSCAMINAS_BANDERA, BUSCAMINAS_EXPLOCION and the eight blocks from BUSCAMINAS_UNO to
     * BUSCAMINAS_OCHO are plain Block instances with no behaviour of their own. Only BUSCAMINAS,
     * the two starters and BUSCAMINAS_REALISTA use custom classes. Every block in this group is
     * built with the same m_60913_(1, 3600000) call and nothing else.
     */
    public static final Block BUSCAMINAS_BANDERA = registerBlock("buscaminas_bandera",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_STARTER = registerBlock("buscaminas_starter",
            p -> new BuscaminasStarterBlock(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_REALISTA = registerBlock("buscaminas_realista",
            p -> new BuscaminasRealistaBlock(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_REALISTA_START = registerBlock("buscaminas_realista_start",
            p -> new BuscaminasRealistaStarterBlock(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_EXPLOCION = registerBlock("buscaminas_explocion",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_UNO = registerBlock("buscaminas_uno",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_DOS = registerBlock("buscaminas_dos",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_TRES = registerBlock("buscaminas_tres",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_CUATRO = registerBlock("buscaminas_cuatro",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_CINCO = registerBlock("buscaminas_cinco",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_SEIS = registerBlock("buscaminas_seis",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_SIETE = registerBlock("buscaminas_siete",
            p -> new Block(p.m_60913_(1, 3600000)));
    public static final Block BUSCAMINAS_OCHO = registerBlock("buscaminas_ocho",
            p -> new Block(p.m_60913_(1, 3600000)));

    //PARCHIS
    public static final Block PARCHIS_ESQUINA = registerBlock("parchis_esquina",
            p -> new ParchisEsquinaBlock(p.m_60978_(0.3F)));
    /**
     * MARCO is the only block in the parchis group set through m_60913_, passing 0.3F and 3600000,
     * and it also adds m_60955_. PARCHIS_ESQUINA, DADO and the SYE squares use m_60978_(0.3F)
     * instead.
     */
    public static final Block MARCO = registerBlock("marco",
            p -> new Block(p.m_60913_(0.3F, 3600000).m_60955_()));
    /**
     * DadoOrientableBlock gets the same bare m_60978_(0.3F) chain as the corner block, so any
     * difference between them comes from the class, not from the properties.
     */
    public static final Block DADO = registerBlock("dado",
            p -> new DadoOrientableBlock(p.m_60978_(0.3F)));
    /**
     * The numbered squares skip values: the ids run sye_1, sye_5, sye_6, sye_10 and onward to
     * sye_77, so a number not listed has no block. The field suffix and the id suffix match in
     * every entry, and SYE_BLANCA uses the same chain.
     */
    public static final Block SYE_BLANCA = registerBlock("sye_blanca",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_1 = registerBlock("sye_1",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_5 = registerBlock("sye_5",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_6 = registerBlock("sye_6",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_10 = registerBlock("sye_10",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_11 = registerBlock("sye_11",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_15 = registerBlock("sye_15",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_16 = registerBlock("sye_16",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_20 = registerBlock("sye_20",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_21 = registerBlock("sye_21",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_25 = registerBlock("sye_25",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_26 = registerBlock("sye_26",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_30 = registerBlock("sye_30",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_31 = registerBlock("sye_31",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_35 = registerBlock("sye_35",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_36 = registerBlock("sye_36",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_40 = registerBlock("sye_40",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_41 = registerBlock("sye_41",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_45 = registerBlock("sye_45",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_46 = registerBlock("sye_46",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_49 = registerBlock("sye_49",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_50 = registerBlock("sye_50",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_51 = registerBlock("sye_51",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_55 = registerBlock("sye_55",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_56 = registerBlock("sye_56",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_60 = registerBlock("sye_60",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_61 = registerBlock("sye_61",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_65 = registerBlock("sye_65",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_66 = registerBlock("sye_66",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_70 = registerBlock("sye_70",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_71 = registerBlock("sye_71",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_75 = registerBlock("sye_75",
            p -> new Block(p.m_60978_(0.3F)));
    public static final Block SYE_77 = registerBlock("sye_77",
            p -> new Block(p.m_60978_(0.3F)));
    /**
     * The ladder and snake pieces from here to SYE_SERPIENTE_CONECTOR_VERTICAL add m_60955_ on top
     * of the m_60978_(0.3F) chain. The numbered squares and SYE_BLANCA do not.
     */
    public static final Block SYE_ESCALERA_ABAJO = registerBlock("sye_escalera_abajo",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_ESCALERA_ARRIBA = registerBlock("sye_escalera_arriba",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_ESCALERA_CONECTOR = registerBlock("sye_escalera_conector",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_SERPIENTE_CABEZA = registerBlock("sye_serpiente_cabeza",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_SERPIENTE_COLA = registerBlock("sye_serpiente_cola",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_SERPIENTE_CONECTOR_HORIZONTAL = registerBlock("sye_serpiente_conector_horizontal",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_SERPIENTE_CONECTOR_HORIZONTAL_VERTICAL = registerBlock("sye_serpiente_conector_horizontal_vertical",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));
    public static final Block SYE_SERPIENTE_CONECTOR_VERTICAL = registerBlock("sye_serpiente_conector_vertical",
            p -> new Block(p.m_60978_(0.3F).m_60955_()));

    //AJEDREZ
    public static final Block PEON_BLANCO = registerBlock("peon_blanco",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    /**
     * There are twelve chess pieces: a _blanco or _blanca entry and a _negro or _negra entry for
     * each of six piece names. All are built with the same HorizontalFacingBlock chain, whose
     * m_60953_ lambda returns 15 for any state, so the pieces differ only by id.
     */
    public static final Block PEON_NEGRO = registerBlock("peon_negro",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block ALFIL_BLANCO = registerBlock("alfil_blanco",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block ALFIL_NEGRO = registerBlock("alfil_negro",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block CABALLO_BLANCO = registerBlock("caballo_blanco",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block CABALLO_NEGRO = registerBlock("caballo_negro",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block TORRE_BLANCA = registerBlock("torre_blanca",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block TORRE_NEGRA = registerBlock("torre_negra",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block REINA_BLANCA = registerBlock("reina_blanca",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block REINA_NEGRA = registerBlock("reina_negra",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block REY_BLANCO = registerBlock("rey_blanco",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));
    public static final Block REY_NEGRO = registerBlock("rey_negro",
            p -> new HorizontalFacingBlock(p.m_60978_(0.3F).m_60953_(x -> 15).m_60955_()));

    //4 EN RAYA
    public static final Block DUST_BLOCK_4_AZUL = registerBlock("4_azul",
            p -> new CustomFallingBlock(3885710, p.m_60978_(0.3F)));
    /**
     * The two CustomFallingBlock entries differ only in the int passed first: 3885710 for "4_azul"
     * and 9321275 for "4_rojo". Their ids start with a digit, while the fields start with
     * DUST_BLOCK_4 because a Java identifier cannot begin with one.
     */
    public static final Block DUST_BLOCK_4_ROJO = registerBlock("4_rojo",
            p -> new CustomFallingBlock(9321275, p.m_60978_(0.3F)));

    //MAZMORRA
    public static final Block BLOQUE_MAZMORRA = registerBlock("bloque_mazmorra",
            p -> new Block(p.m_60978_(3.0f).m_60999_().m_60918_(SoundType.f_56742_)));
    /**
     * BLOQUE_MAZMORRA, BLOQUE_PIRAMIDE and BLOQUE_PIRAMIDE_ORO further down share the
     * m_60978_(3.0f).m_60999_() chain with SoundType.f_56742_.
     */
    public static final Block BLOQUE_PIRAMIDE = registerBlock("bloque_piramide",
            p -> new Block(p.m_60978_(3.0f).m_60999_().m_60918_(SoundType.f_56742_)));

    //Portal
    public static final Block PORTAL_BOSQUE_MAGICO = registerBlockWithoutBlockItem("portal_bosque_magico",
            p -> new PortalBosqueBlock(p.m_60910_().m_60978_(-1f).m_60918_(SoundType.f_56744_).m_60953_((state) -> 11).m_278166_(PushReaction.BLOCK).m_222994_()));

    /**
     * This block gets an item like most blocks here. PORTAL_BOSQUE_MAGICO just above goes through
     * registerBlockWithoutBlockItem, so no item exists under "portal_bosque_magico" from this
     * class. The portal's chain passes -1f to m_60978_, its m_60953_ lambda returns 11, and the
     * chain ends with m_222994_.
     */
    public static final Block SUELO_ARCANO = registerBlock("suelo_arcano",
            p -> new Block(p.m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
    /**
     * GemCatalystBlock takes the same m_60978_(3.0F).m_60999_() stone chain as the dungeon and
     * pyramid blocks.
     */
    public static final Block CATALIZADOR_GEMAS = registerBlock("catalizador_gemas",
            p -> new GemCatalystBlock(p.m_60978_(3.0F).m_60999_().m_60918_(SoundType.f_56742_)));
    /**
     * MESA_OCULTISTA and MESA_ALQUIMIA_ARCANA have identical chains but different classes,
     * OccultistTableBlock and ArcaneAlchemyTableBlock, so their behaviour differs only through
     * those classes.
     */
    public static final Block MESA_OCULTISTA = registerBlock("mesa_ocultista",
            p -> new OccultistTableBlock(p.m_60978_(2.5f).m_60918_(SoundType.f_56736_)));
    public static final Block MESA_ALQUIMIA_ARCANA = registerBlock("mesa_alquimia_arcana",
            p -> new ArcaneAlchemyTableBlock(p.m_60978_(2.5f).m_60918_(SoundType.f_56736_)));
    // Mineral arcano: suelta fragmentos de cristal (dan XP al picarlos, como los minerales de magia)
    public static final Block MINERAL_ARCANO = registerBlock("mineral_arcano",
            p -> new DropExperienceBlock(p.m_60978_(3.0F).m_60999_().m_60918_(SoundType.f_56742_), UniformInt.m_146622_(2, 5)));
    /**
     * The deepslate variant passes 4.5F to m_60978_ and uses SoundType.f_154677_. It repeats
     * UniformInt.m_146622_(2, 5) from MINERAL_ARCANO, so a change to that range has to be made in
     * both fields.
     */
    public static final Block MINERAL_ARCANO_DEEPSLATE = registerBlock("mineral_arcano_deepslate",
            p -> new DropExperienceBlock(p.m_60978_(4.5F).m_60999_().m_60918_(SoundType.f_154677_), UniformInt.m_146622_(2, 5)));

    //ÁRBOL COLORIDO
    public static final Block ARBOL_COLORIDO_LOG = registerBlock("arbol_colorido_log",
            p -> new RotatedPillarBlock(p.m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * This tree has only a log and a stripped log, with no wood or stripped wood blocks like
     * ARBOL_MAGICO. Both share the arbol magico log chain exactly.
     */
    public static final Block ARBOL_COLORIDO_STRIPPED_LOG = registerBlock("arbol_colorido_stripped_log",
            p -> new RotatedPillarBlock(p.m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final Block ARBOL_COLORIDO_PLANKS = registerBlock("arbol_colorido_planks",
            p -> new Block(p.m_60978_(3.0F).m_60918_(SoundType.f_56736_)));
    /**
     * Unlike the ARBOL_MAGICO leaves, the three leaf chains here set no m_60922_, m_60960_,
     * m_60971_ or m_60924_ predicates. Each passes its own MapColor constant to m_284180_:
     * f_283750_, f_283913_ and f_283765_ for naranja, rojo and rosa.
     */
    public static final Block ARBOL_COLORIDO_LEAVES_NARANJA = registerBlock("arbol_colorido_leaves_naranja",
            p -> new LeavesBlock(p.m_284180_(MapColor.f_283750_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY)));
    public static final Block ARBOL_COLORIDO_LEAVES_ROJO = registerBlock("arbol_colorido_leaves_rojo",
            p -> new LeavesBlock(p.m_284180_(MapColor.f_283913_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY)));
    public static final Block ARBOL_COLORIDO_LEAVES_ROSA = registerBlock("arbol_colorido_leaves_rosa",
            p -> new LeavesBlock(p.m_284180_(MapColor.f_283765_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY)));
    /**
     * Each sapling colour is paired with the ModSaplingGenerators constant of the same suffix. The
     * properties chain and the five Blocks constants are the same as HONGO_SAPLING's, so only the
     * generator separates the three.
     */
    public static final Block ARBOL_COLORIDO_SAPLING_NARANJA = registerBlock("arbol_colorido_sapling_naranja",
            p -> new ModSaplingBlock(ModSaplingGenerators.ARBOL_COLORIDO_NARANJA, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY), Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_152549_));
    public static final Block ARBOL_COLORIDO_SAPLING_ROJO = registerBlock("arbol_colorido_sapling_rojo",
            p -> new ModSaplingBlock(ModSaplingGenerators.ARBOL_COLORIDO_ROJO, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY), Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_152549_));
    public static final Block ARBOL_COLORIDO_SAPLING_ROSA = registerBlock("arbol_colorido_sapling_rosa",
            p -> new ModSaplingBlock(ModSaplingGenerators.ARBOL_COLORIDO_ROSA, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY), Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_152549_));
    /**
     * The door and trapdoor pass ModWoodTypes.ARBOL_COLORIDO in the position where
     * ARBOL_MAGICO_DOOR passes a BlockSetType. The two signs below pass
     * ModWoodTypes.ARBOL_COLORIDO_WOOD as their WoodType. ModWoodTypes has no import, so it
     * resolves within this package.
     */
    public static final Block ARBOL_COLORIDO_DOOR = registerBlock("arbol_colorido_door",
            p -> new DoorBlock(p.m_60978_(2.0F).m_60955_().m_60918_(SoundType.f_56736_), ModWoodTypes.ARBOL_COLORIDO) {});
    public static final Block ARBOL_COLORIDO_TRAPDOOR = registerBlock("arbol_colorido_trapdoor",
            p -> new TrapDoorBlock(p.m_60978_(2.0F).m_60955_().m_60918_(SoundType.f_56736_), ModWoodTypes.ARBOL_COLORIDO) {});
    /**
     * Both sign blocks go through registerBlockWithoutBlockItem, so neither "arbol_colorido_sign"
     * nor "arbol_colorido_wall_sign" gets a BlockItem here. They share one chain that passes
     * MapColor.f_283825_ to m_284180_.
     */
    public static final Block ARBOL_COLORIDO_SIGN = registerBlockWithoutBlockItem("arbol_colorido_sign",
            p -> new StandingSignBlock(p.m_284180_(MapColor.f_283825_).m_60978_(1.0F).m_60910_().m_278166_(PushReaction.DESTROY), ModWoodTypes.ARBOL_COLORIDO_WOOD));
    public static final Block ARBOL_COLORIDO_WALL_SIGN = registerBlockWithoutBlockItem("arbol_colorido_wall_sign",
            p -> new WallSignBlock(p.m_284180_(MapColor.f_283825_).m_60978_(1.0F).m_60910_().m_278166_(PushReaction.DESTROY), ModWoodTypes.ARBOL_COLORIDO_WOOD));

    //CULTIVOS
    public static final Block MAZORCA_CROP = registerBlockWithoutBlockItem("mazorca",
            p -> new ModCropBlock(2, () -> ModItems.MAZORCA, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_).m_278166_(PushReaction.DESTROY)));
    /**
     * The crop blocks have no item under their ids "mazorca", "flor_ether" and "brote_raiz_vacio".
     * The ModItems value reaches each crop only through a supplier lambda, so ModItems is not read
     * while these fields initialize, only when the crop invokes the supplier. MAZORCA_CROP is a
     * ModCropBlock and the other two are ArcaneCropBlock; their leading ints are 2, 2 and 1.
     */
    public static final Block FLOR_ETHER_CROP = registerBlockWithoutBlockItem("flor_ether",
            p -> new ArcaneCropBlock(2, () -> ModItems.SEMILLA_FLOR_ETHER, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_).m_278166_(PushReaction.DESTROY)));
    public static final Block BROTE_RAIZ_VACIO_CROP = registerBlockWithoutBlockItem("brote_raiz_vacio",
            p -> new ArcaneCropBlock(1, () -> ModItems.SEMILLA_RAIZ_VACIO, p.m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_).m_278166_(PushReaction.DESTROY)));

    //POCIONES
    public static final Block CALDERO_DE_POCIMAS = registerBlock("caldero_de_pocimas",
            p -> new CalderoDePocimasBlock(p.m_60978_(2.5f).m_60999_().m_60918_(SoundType.f_56743_).m_60955_()));

    /**
     * BLOQUE_PIRAMIDE_ORO is declared apart from the other pyramid blocks, yet its chain is
     * identical to BLOQUE_PIRAMIDE's; only the id separates them.
     */
    public static final Block BLOQUE_PIRAMIDE_ORO = registerBlock("bloque_piramide_oro",
            p -> new Block(p.m_60978_(3.0f).m_60999_().m_60918_(SoundType.f_56742_)));

    //Arbusto
    public static final Block ARBUSTO_BIOMA_AZUL = registerBlock("arbusto_bioma_azul",
            p -> new ModPlantBlock(p.m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));

    //Flores
    public static final Block FLOR_ESCARCHA = registerBlockWithoutBlockItem("flor_escarcha",
            p -> new ModPlantBlock(p.m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    /**
     * FLOR_ESCARCHA above, FLOR_ANTORCHA and ORQUIDEA_DE_FUEGO are ModPlantBlock without items and
     * reuse ARBUSTO_BIOMA_AZUL's chain. Of the three, FLOR_ANTORCHA alone appends an m_60953_
     * lambda returning 15. ARBUSTO_BIOMA_AZUL, by contrast, is registered with an item.
     */
    public static final Block FLOR_ANTORCHA = registerBlockWithoutBlockItem("flor_antorcha",
            p -> new ModPlantBlock(p.m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY).m_60953_((state) -> 15)));
    public static final Block ORQUIDEA_DE_FUEGO = registerBlockWithoutBlockItem("orquidea_de_fuego",
            p -> new ModPlantBlock(p.m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));

    //ORBES
    public static final Block ORBE_ARENA = registerBlock("orbe_arena",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    /**
     * The eleven orb blocks share one chain with SoundType.f_56744_. ORBE_LUZ alone is an
     * OrbeLuzBlock whose m_60953_ lambda returns 15; the other ten are plain Block.
     */
    public static final Block ORBE_BASICO = registerBlock("orbe_basico",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_CONGELACION = registerBlock("orbe_congelacion",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_CURACION = registerBlock("orbe_curacion",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_FUEGO = registerBlock("orbe_fuego",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_INVOCACION = registerBlock("orbe_invocacion",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_LUZ = registerBlock("orbe_luz",
            p -> new OrbeLuzBlock(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_).m_60953_((state) -> 15)));
    public static final Block ORBE_RAYO = registerBlock("orbe_rayo",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_TELARANA = registerBlock("orbe_telarana",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_VENENO = registerBlock("orbe_veneno",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block ORBE_VIENTO = registerBlock("orbe_viento",
            p -> new Block(p.m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));


    /**
     * Calls BlockBehaviour.Properties.m_284310_() once per block, so each factory starts from that
     * call's result and not from another block's properties. The BlockItem is created and
     * registered before the block itself, under the same name, so "dado" yields trotumanmod:dado
     * in both the item and block registries. The block joins BLOCKS before Platform.register runs,
     * and the caller's field holds whatever Platform.register returns. If the factory throws,
     * nothing is added for that name and the exception aborts ModBlocks class initialization.
     */
    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> function) {
        Block toRegister = function.apply(BlockBehaviour.Properties.m_284310_());
        registerBlockItem(name, toRegister);
        BLOCKS.add(toRegister);
        return Platform.register(BuiltInRegistries.f_256975_, new ResourceLocation("trotumanmod", name), toRegister);
    }

    /**
     * Same steps as registerBlock without the item step. The block still enters BLOCKS, so that
     * list mixes blocks with and without an item, and a consumer of it cannot assume every entry
     * has an item under its id.
     */
    private static Block registerBlockWithoutBlockItem(String name, Function<BlockBehaviour.Properties, Block> function) {
        Block toRegister = function.apply(BlockBehaviour.Properties.m_284310_());
        BLOCKS.add(toRegister);
        return Platform.register(BuiltInRegistries.f_256975_, new ResourceLocation("trotumanmod", name), toRegister);
    }

    /**
     * Wraps the block in a BlockItem with a default new Item.Properties() and registers it in
     * BuiltInRegistries.f_257033_ under the block's own name. The value returned by
     * Platform.register is dropped, since nothing here keeps the item.
     */
    private static void registerBlockItem(String name, Block toRegister) {
        Platform.register(BuiltInRegistries.f_257033_, new ResourceLocation("trotumanmod", name),
                new BlockItem(toRegister, new Item.Properties()));
    }

    /**
     * The body only logs, but calling this method initializes ModBlocks if that has not happened
     * yet. Class initialization runs every static field above, in order, before the body executes,
     * so all blocks are built and registered before the log line prints. A second call only logs
     * again, because a class is initialized once.
     */
    public static void registerModBlocks() {
        TrotumanMod.LOGGER.info("Registering Mod Blocks for " + "trotumanmod");
    }
}
