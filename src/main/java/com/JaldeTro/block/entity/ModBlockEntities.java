/*
 * Holds one block entity type for each machine or ritual block and fills them all in one
 * registration pass. Each field stays null until registerBlockEntities runs. Block entity
 * constructors such as GemCatalystBlockEntity's read these fields, so registration must happen
 * before any of those entities is created. Each type is built from a constructor reference and the
 * blocks allowed to host it. It is then registered under an id in the block entity type registry
 * through the Platform helper, and the field stores the returned value.
 */
package com.JaldeTro.block.entity;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {

    /**
     * The buscaminas type is valid for two blocks, so either one can hold a BuscaminasBlockEntity.
     */
    public static BlockEntityType<BuscaminasBlockEntity> BUSCAMINAS_BE;
    public static BlockEntityType<GemCatalystBlockEntity> GEM_CATALYST_BE;
    public static BlockEntityType<CalderoBlockEntity> CALDERO_BE;
    public static BlockEntityType<OccultistTableBlockEntity> OCCULTIST_TABLE_BE;
    public static BlockEntityType<PedestalRitualBlockEntity> PEDESTAL_RITUAL_BE;
    public static BlockEntityType<AltarRitualBlockEntity> ALTAR_RITUAL_BE;
    public static BlockEntityType<FocoRitualBlockEntity> FOCO_RITUAL_BE;
    public static BlockEntityType<PuntaRitualBlockEntity> PUNTA_RITUAL_BE;
    public static BlockEntityType<ArcaneAlchemyTableBlockEntity> ARCANE_ALCHEMY_TABLE_BE;

    public static void registerBlockEntities() {
        // Saved worlds store these ids with block entity data, so renaming one would orphan
        // existing entities of that type. Note that caldero_de_pocimas lacks the _be suffix the
        // other ids use.
        BUSCAMINAS_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("buscaminas_be"),
                BlockEntityType.Builder.m_155273_(BuscaminasBlockEntity::new,
                        new Block[]{ModBlocks.BUSCAMINAS,
                        ModBlocks.BUSCAMINAS_REALISTA}).m_58966_(null));
        CALDERO_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("caldero_de_pocimas"),
                BlockEntityType.Builder.m_155273_(CalderoBlockEntity::new,
                        new Block[]{ModBlocks.CALDERO_DE_POCIMAS}).m_58966_(null));
        // The block array is the full set of blocks this type is valid for. A block not listed
        // here cannot host a GemCatalystBlockEntity.
        GEM_CATALYST_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("gem_catalyst_be"),
                BlockEntityType.Builder.m_155273_(GemCatalystBlockEntity::new,
                        new Block[]{ModBlocks.CATALIZADOR_GEMAS}).m_58966_(null));
        OCCULTIST_TABLE_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("occultist_table_be"),
                BlockEntityType.Builder.m_155273_(OccultistTableBlockEntity::new,
                        new Block[]{ModBlocks.MESA_OCULTISTA}).m_58966_(null));
        PEDESTAL_RITUAL_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("pedestal_ritual_be"),
                BlockEntityType.Builder.m_155273_(PedestalRitualBlockEntity::new,
                        new Block[]{ModBloquesMagia.PEDESTAL_RITUAL}).m_58966_(null));
        ALTAR_RITUAL_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("altar_ritual_be"),
                BlockEntityType.Builder.m_155273_(AltarRitualBlockEntity::new,
                        new Block[]{ModBloquesMagia.ALTAR_RITUAL}).m_58966_(null));
        FOCO_RITUAL_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("foco_ritual_be"),
                BlockEntityType.Builder.m_155273_(FocoRitualBlockEntity::new,
                        new Block[]{ModBloquesMagia.FOCO_RITUAL}).m_58966_(null));
        PUNTA_RITUAL_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("punta_ritual_be"),
                BlockEntityType.Builder.m_155273_(PuntaRitualBlockEntity::new,
                        new Block[]{ModBloquesMagia.PUNTA_RITUAL}).m_58966_(null));
        ARCANE_ALCHEMY_TABLE_BE = Platform.register(BuiltInRegistries.f_257049_,
                Platform.id("arcane_alchemy_table_be"),
                BlockEntityType.Builder.m_155273_(ArcaneAlchemyTableBlockEntity::new,
                        new Block[]{ModBlocks.MESA_ALQUIMIA_ARCANA}).m_58966_(null));
        // The message is logged only after all nine types have been registered.
        TrotumanMod.LOGGER.info("Registering Block Entities for trotumanmod");
    }
}
