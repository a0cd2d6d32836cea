/*
 * Builds the magic blocks and items and registers each one under the trotumanmod namespace through
 * Platform.register while the class initializes. Every static field calls a helper that builds the
 * object and hands it to the block or item registry in BuiltInRegistries. Fields run in source
 * order, so each seed item comes after the crop block it wraps, while crops reach their seeds
 * later through suppliers. Calling the empty registrar() starts that initialization, and the
 * public fields and vein maps then give the rest of the mod the registered objects.
 */
package com.JaldeTro.block;

import com.JaldeTro.platform.Platform;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Bloques e ítems de magia: minerales, vetas de cada escuela, bloques del
 * ritual y plantas del jardín mágico.
 */
public final class ModBloquesMagia {

    /**
     * No instances: everything here is static and is registered during class initialization.
     */
    private ModBloquesMagia() {}

    // -----------------------------------------------------------------------
    // Minerales de gema (dan XP al picarlos)
    // -----------------------------------------------------------------------

    public static final Block MINERAL_DE_ANIMA = registrar("mineral_de_anima",
            p -> new DropExperienceBlock(p.m_60978_(3.0F).m_60999_()
                    .m_60918_(SoundType.f_56742_).m_60953_(s -> 3),
                    UniformInt.m_146622_(2, 5)));

    /**
     * Same XP range and constant state function as MINERAL_DE_ANIMA, but with a different sound
     * and 4.5F instead of 3.0F in m_60978_.
     */
    public static final Block MINERAL_DE_ANIMA_DEEPSLATE = registrar("mineral_de_anima_deepslate",
            p -> new DropExperienceBlock(p.m_60978_(4.5F).m_60999_()
                    .m_60918_(SoundType.f_154677_).m_60953_(s -> 3),
                    UniformInt.m_146622_(2, 5)));

    /**
     * Differs from the stone ore by an extra m_60956_(0.4F), a lower 1.5F in m_60978_ and its own
     * sound.
     */
    public static final Block MINERAL_DE_ANIMA_ALMA = registrar("mineral_de_anima_alma",
            p -> new DropExperienceBlock(p.m_60978_(1.5F).m_60999_().m_60956_(0.4F)
                    .m_60918_(SoundType.f_56716_).m_60953_(s -> 3),
                    UniformInt.m_146622_(2, 5)));

    public static final Block MINERAL_DE_ASTRALITA = registrar("mineral_de_astralita",
            p -> new DropExperienceBlock(p.m_60978_(3.5F).m_60999_()
                    .m_60918_(SoundType.f_56742_).m_60953_(s -> 4),
                    UniformInt.m_146622_(3, 6)));

    public static final Block MINERAL_DE_ASTRALITA_DEEPSLATE = registrar("mineral_de_astralita_deepslate",
            p -> new DropExperienceBlock(p.m_60978_(5.0F).m_60999_()
                    .m_60918_(SoundType.f_154677_).m_60953_(s -> 4),
                    UniformInt.m_146622_(3, 6)));

    // -----------------------------------------------------------------------
    // Veta de cada escuela de magia
    // -----------------------------------------------------------------------
    public static final String[] ESCUELAS_VETA =
            {"fuego", "hielo", "tormenta", "tierra", "invocacion", "arcano", "flor"};
    /** Veta en piedra, indexado por escuela. */
    public static final Map<String, Block> VETAS = new LinkedHashMap<>();
    /** Veta en pizarra profunda, indexado por escuela. */
    public static final Map<String, Block> VETAS_DEEPSLATE = new LinkedHashMap<>();

    static {
        // Runs after the mineral fields and before ALTAR_RITUAL, registering two blocks, each with
        // its own BlockItem, per school: seven schools give fourteen blocks, e.g. "fuego" gives
        // veta_fuego and veta_fuego_deepslate.
        for (String e : ESCUELAS_VETA) {
            // The map key is the school name, not the registry id, and LinkedHashMap keeps
            // ESCUELAS_VETA order, so iteration yields fuego first and flor last.
            VETAS.put(e, registrar("veta_" + e,
                    p -> new DropExperienceBlock(p.m_60978_(3.0F).m_60999_()
                            .m_60918_(SoundType.f_56742_).m_60953_(st -> 2),
                            UniformInt.m_146622_(1, 3))));
            // Mirrors the stone vein with the same XP range and state function, changing only the
            // sound and 4.5F in m_60978_.
            VETAS_DEEPSLATE.put(e, registrar("veta_" + e + "_deepslate",
                    p -> new DropExperienceBlock(p.m_60978_(4.5F).m_60999_()
                            .m_60918_(SoundType.f_154677_).m_60953_(st -> 2),
                            UniformInt.m_146622_(1, 3))));
        }
    }

    public static final Block ALTAR_RITUAL = registrar("altar_ritual",
            p -> new com.JaldeTro.block.custom.SoporteRitualBlock(
                    p.m_60978_(3.5F).m_60999_().m_60918_(SoundType.f_154680_).m_60955_()
                            .m_60953_(s -> 6), true));

    /**
     * Same SoporteRitualBlock class as ALTAR_RITUAL; besides the false flag, its chain has no
     * m_60953_ call and a lower 2.5F.
     */
    public static final Block PEDESTAL_RITUAL = registrar("pedestal_ritual",
            p -> new com.JaldeTro.block.custom.SoporteRitualBlock(
                    p.m_60978_(2.5F).m_60999_().m_60918_(SoundType.f_154680_).m_60955_(), false));

    public static final Block FOCO_RITUAL = registrar("foco_ritual",
            p -> new com.JaldeTro.block.custom.FocoRitualBlock(
                    p.m_60978_(3.0F).m_60999_().m_60918_(SoundType.f_154680_).m_60955_()
                            .m_60953_(s -> 7)));

    /** Glifos del ritual, sin ítem. El último argumento indica si es la punta. */
    public static final Block GLIFO_RITUAL = registrarSinObjeto("glifo_ritual",
            p -> new com.JaldeTro.block.custom.GlifoRitualBlock(
                    p.m_60978_(0.5F).m_60910_().m_60955_().m_60918_(SoundType.f_154660_)
                            .m_278166_(net.minecraft.world.level.material.PushReaction.DESTROY)
                            .m_222994_(), false));

    /**
     * Same properties as GLIFO_RITUAL; only the trailing true differs, marking this one as the
     * tip.
     */
    public static final Block PUNTA_RITUAL = registrarSinObjeto("punta_ritual",
            p -> new com.JaldeTro.block.custom.GlifoRitualBlock(
                    p.m_60978_(0.5F).m_60910_().m_60955_().m_60918_(SoundType.f_154660_)
                            .m_278166_(net.minecraft.world.level.material.PushReaction.DESTROY)
                            .m_222994_(), true));

    public static final Block MESA_ARCANA = registrar("mesa_arcana",
            p -> new com.JaldeTro.block.custom.MesaArcanaBlock(
                    p.m_60978_(2.5F).m_60999_().m_60918_(SoundType.f_154680_).m_60955_()
                            .m_60953_(s -> 4)));

    // -----------------------------------------------------------------------
    // Jardín mágico — plantas
    // -----------------------------------------------------------------------

    private static net.minecraft.world.level.block.state.BlockBehaviour.Properties planta(
            net.minecraft.world.level.block.state.BlockBehaviour.Properties p) {
        // Shared by the wild plants and CAMPANILLA_DE_MANA. OffsetType.XZ shifts each placed plant
        // sideways by an amount tied to its position, and PushReaction.DESTROY breaks it when a
        // piston pushes it.
        return p.m_284180_(net.minecraft.world.level.material.MapColor.f_283915_)
                .m_60910_().m_60966_().m_60918_(SoundType.f_56740_)
                .m_278166_(net.minecraft.world.level.material.PushReaction.DESTROY)
                .m_222979_(net.minecraft.world.level.block.state.BlockBehaviour.OffsetType.XZ);
    }

    private static net.minecraft.world.level.block.state.BlockBehaviour.Properties cultivo(
            net.minecraft.world.level.block.state.BlockBehaviour.Properties p) {
        // Crop counterpart of planta: adds m_60977_, uses another sound and sets no OffsetType, so
        // crops stay centred on their block.
        return p.m_284180_(net.minecraft.world.level.material.MapColor.f_283915_)
                .m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_)
                .m_278166_(net.minecraft.world.level.material.PushReaction.DESTROY);
    }

    /**
     * Registered without an item so that FLOR_ROSA_DE_SANGRE can take the id rosa_de_sangre in the
     * item registry.
     */
    public static final Block ROSA_DE_SANGRE = registrarSinObjeto("rosa_de_sangre",
            p -> new com.JaldeTro.block.custom.RosalDeSangreBlock(
                    p.m_284180_(MapColor.f_283915_).m_60977_().m_60910_()
                            .m_60918_(SoundType.f_56757_)
                            .m_278166_(net.minecraft.world.level.material.PushReaction.DESTROY)));

    /**
     * Passing i -> i matches the two-argument overload: the BlockItem keeps default
     * Item.Properties.
     */
    public static final Block CARDO_DE_BRASA =
            registrar("cardo_de_brasa", p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)), i -> i);

    /** Campanilla con estado {@code semilla}: brilla a 7 mientras la tiene y a 3 sin ella. */
    public static final Block CAMPANILLA_DE_MANA = registrarSinObjeto("campanilla_de_mana",
            p -> new com.JaldeTro.block.custom.PlantaConSemillaBlock(
                    () -> ModBloquesMagia.SEMILLAS_CAMPANILLA_DE_MANA,
                    planta(p).m_60953_(s -> s.m_61143_(
                            com.JaldeTro.block.custom.PlantaConSemillaBlock.SEMILLA) ? 7 : 3)));

    public static final Block ARBUSTO_BAYA_VITAL = registrar("arbusto_baya_vital",
            p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)));

    // Cultivos con edad, sin ítem propio: se plantan con su semilla.
    public static final Block BAYA_VITAL_CULTIVO = registrarSinObjeto("baya_vital_cultivo",
            p -> new com.JaldeTro.block.custom.ArcaneCropBlock(2,
                    () -> ModBloquesMagia.BAYA_VITAL, cultivo(p)));

    /**
     * Reaches its seed through a supplier because SEMILLAS_CAMPANILLA_DE_MANA is set further down;
     * a direct read here would see null. The supplier returns the item only once initialization
     * has passed that field. Every state gives 4 through m_60953_.
     */
    public static final Block CAMPANILLA_DE_MANA_CULTIVO = registrarSinObjeto("campanilla_de_mana_cultivo",
            p -> new com.JaldeTro.block.custom.CampanillaCultivoBlock(2,
                    () -> ModBloquesMagia.SEMILLAS_CAMPANILLA_DE_MANA,
                    cultivo(p).m_60953_(s -> 4)));

    // Ítems que plantan los cultivos
    public static final Item BAYA_VITAL = semilla("baya_vital", BAYA_VITAL_CULTIVO);
    /**
     * Must follow CAMPANILLA_DE_MANA_CULTIVO: semilla wraps the block in a BlockItem, and
     * declaring it earlier would pass null.
     */
    public static final Item SEMILLAS_CAMPANILLA_DE_MANA =
            semilla("semillas_campanilla_de_mana", CAMPANILLA_DE_MANA_CULTIVO);

    /**
     * Uses an id that registrarSinObjeto left free in the item registry; registering
     * ROSA_DE_SANGRE through registrar instead would put two items under one id.
     */
    public static final Item FLOR_ROSA_DE_SANGRE = flor("rosa_de_sangre");
    public static final Item FLOR_CAMPANILLA_DE_MANA = flor("campanilla_de_mana");

    // Azufre: mata silvestre y cultivo.
    public static final Block MATA_DE_AZUFRE = registrar("mata_de_azufre",
            p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)));
    /**
     * Same supplier pattern as BAYA_VITAL_CULTIVO, pointing at SEMILLAS_AZUFRE declared further
     * down.
     */
    public static final Block AZUFRE_CULTIVO = registrarSinObjeto("azufre_cultivo",
            p -> new com.JaldeTro.block.custom.ArcaneCropBlock(2,
                    () -> ModBloquesMagia.SEMILLAS_AZUFRE, cultivo(p)));

    public static final Block SETA_EXTRANA = registrar("seta_extrana",
            p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)));
    public static final Block ARBUSTO_CORREOSO = registrar("arbusto_correoso",
            p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)));

    // Algodón: planta silvestre y cultivo.
    public static final Block ALGODON_SILVESTRE = registrar("algodon_silvestre",
            p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)));
    /**
     * The supplier defers reading SEMILLAS_ALGODON, which is initialized only after this field.
     */
    public static final Block ALGODON_CULTIVO = registrarSinObjeto("algodon_cultivo",
            p -> new com.JaldeTro.block.custom.ArcaneCropBlock(2,
                    () -> ModBloquesMagia.SEMILLAS_ALGODON, cultivo(p)));

    public static final Block ARBUSTO_DE_TINTA = registrar("arbusto_de_tinta",
            p -> new com.JaldeTro.block.custom.PlantaSilvestreBlock(planta(p)));

    // Ítems: semillas del azufre y del algodón, y cosechas.
    public static final Item SEMILLAS_AZUFRE = semilla("semillas_azufre", AZUFRE_CULTIVO);
    /**
     * Comes after ALGODON_CULTIVO so the BlockItem receives the registered crop, not null.
     */
    public static final Item SEMILLAS_ALGODON = semilla("semillas_algodon", ALGODON_CULTIVO);
    /**
     * Plain items with no block behind them, built by objeto.
     */
    public static final Item AZUFRE = objeto("azufre");
    public static final Item HOJA_CORREOSA = objeto("hoja_correosa");
    public static final Item ALGODON = objeto("algodon");
    public static final Item BAYA_DE_TINTA = objeto("baya_de_tinta");

    /**
     * Builds an Item with default properties and returns what Platform.register gives back.
     */
    private static Item objeto(String name) {
        ResourceLocation id = new ResourceLocation("trotumanmod", name);
        return Platform.register(BuiltInRegistries.f_257033_, id, new Item(new Item.Properties()));
    }

    /**
     * Same body as objeto; only the name separates flower items from other plain items.
     */
    private static Item flor(String name) {
        ResourceLocation id = new ResourceLocation("trotumanmod", name);
        return Platform.register(BuiltInRegistries.f_257033_, id, new Item(new Item.Properties()));
    }

    /**
     * Links an item to a crop that has no item of its own; cultivo must already be set, since a
     * field declared earlier would still be null.
     */
    private static Item semilla(String name, Block cultivo) {
        ResourceLocation id = new ResourceLocation("trotumanmod", name);
        return Platform.register(BuiltInRegistries.f_257033_, id,
                new net.minecraft.world.item.BlockItem(cultivo, new Item.Properties()));
    }

    /**
     * Shortcut for blocks whose item keeps default properties.
     */
    private static Block registrar(String name,
                                   Function<BlockBehaviour.Properties, Block> function) {
        return registrar(name, function, i -> i);
    }

    /** Registra el bloque y además su ítem. */
    private static Block registrar(String name,
                                   Function<BlockBehaviour.Properties, Block> function,
                                   java.util.function.UnaryOperator<Item.Properties> objeto) {
        // Block and item share this id, so each block built here gets an item of the same name in
        // the item registry.
        ResourceLocation blockId = new ResourceLocation("trotumanmod", name);
        // The factory receives the Properties from m_284310_, chains its own settings and returns
        // the block before anything is registered.
        Block block = function.apply(BlockBehaviour.Properties.m_284310_());
        Platform.register(BuiltInRegistries.f_256975_, blockId, block);
        // objeto may change the item's properties before the BlockItem is built; i -> i leaves
        // them as they are.
        Platform.register(BuiltInRegistries.f_257033_, blockId,
                new net.minecraft.world.item.BlockItem(block,
                        objeto.apply(new Item.Properties())));
        // Returns the block it built, not the result of Platform.register, unlike
        // registrarSinObjeto.
        return block;
    }

    /** Registra solo el bloque, sin ítem. */
    private static Block registrarSinObjeto(String name,
            Function<BlockBehaviour.Properties, Block> function) {
        ResourceLocation blockId = new ResourceLocation("trotumanmod", name);
        Block block = function.apply(BlockBehaviour.Properties.m_284310_());
        // Returns whatever Platform.register gives back, so fields such as GLIFO_RITUAL hold that
        // value.
        return Platform.register(BuiltInRegistries.f_256975_, blockId, block);
    }

    /**
     * Has no body: calling it is enough to initialize the class, which runs every field
     * initializer and the static block in source order.
     */
    public static void registrar() {}
}
