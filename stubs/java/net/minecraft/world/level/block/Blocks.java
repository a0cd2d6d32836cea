// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names (or looks up by id), registered under their real ids, with their tags.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluids;

/**
 * Holds only a subset of the vanilla blocks, so any vanilla id not declared here is not
 * registered. Many entries are plain Block where Minecraft uses a dedicated class, so they lack
 * that class's states and behaviour: sand and gravel do not fall, snow has no layers, farmland has
 * no moisture, the grass block has no snowy flag, candles have no count, panes, iron bars and
 * walls have no connection states, the mushroom stem has no side flags, and budding amethyst grows
 * no buds.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_60996_()));
    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** POLISHED_DIORITE */
    public static final Block f_50281_ = register("polished_diorite", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** ANDESITE */
    public static final Block f_50334_ = register("andesite", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** POLISHED_ANDESITE */
    public static final Block f_50387_ = register("polished_andesite", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** GRASS_BLOCK */
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    /** DIRT */
    public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    /** COARSE_DIRT */
    public static final Block f_50546_ = register("coarse_dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    /** PODZOL */
    public static final Block f_50599_ = register("podzol", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    /** COBBLESTONE */
    public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** OAK_PLANKS */
    public static final Block f_50705_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** BIRCH_PLANKS */
    public static final Block f_50742_ = register("birch_planks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** DARK_OAK_PLANKS */
    public static final Block f_50745_ = register("dark_oak_planks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** BEDROCK */
    public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    /** WATER */
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F).m_280170_()));
    /** LAVA */
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F).m_280170_().m_60953_(s -> 15)));
    /** SAND */
    public static final Block f_49992_ = register("sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /** GRAVEL */
    public static final Block f_49994_ = register("gravel", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F)));
    /** OAK_LOG */
    public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** AZALEA_LEAVES */
    public static final Block f_152470_ = register("azalea_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60955_().m_278183_()));
    /** FLOWERING_AZALEA_LEAVES */
    public static final Block f_152471_ = register("flowering_azalea_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60955_().m_278183_()));
    /** GLASS */
    public static final Block f_50058_ = register("glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /** COBWEB */
    public static final Block f_50033_ = register("cobweb", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60999_().m_60978_(4.0F)));
    /** WHITE_WOOL */
    public static final Block f_50041_ = register("white_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** ORANGE_WOOL */
    public static final Block f_50042_ = register("orange_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** MAGENTA_WOOL */
    public static final Block f_50096_ = register("magenta_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** LIGHT_BLUE_WOOL */
    public static final Block f_50097_ = register("light_blue_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** YELLOW_WOOL */
    public static final Block f_50098_ = register("yellow_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** PINK_WOOL */
    public static final Block f_50100_ = register("pink_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** PURPLE_WOOL */
    public static final Block f_50104_ = register("purple_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** BLUE_WOOL */
    public static final Block f_50105_ = register("blue_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** RED_WOOL */
    public static final Block f_50108_ = register("red_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.8F).m_278183_()));
    /** POPPY */
    public static final Block f_50112_ = register("poppy", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** ALLIUM */
    public static final Block f_50114_ = register("allium", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** AZURE_BLUET */
    public static final Block f_50115_ = register("azure_bluet", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** ORANGE_TULIP */
    public static final Block f_50117_ = register("orange_tulip", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** PINK_TULIP */
    public static final Block f_50119_ = register("pink_tulip", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** OXEYE_DAISY */
    public static final Block f_50120_ = register("oxeye_daisy", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** CORNFLOWER */
    public static final Block f_50121_ = register("cornflower", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** LILY_OF_THE_VALLEY */
    public static final Block f_50071_ = register("lily_of_the_valley", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    /** BOOKSHELF */
    public static final Block f_50078_ = register("bookshelf", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** MOSSY_COBBLESTONE */
    public static final Block f_50079_ = register("mossy_cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** FIRE */
    public static final Block f_50083_ = register("fire", new FireBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 15).m_280170_()));
    /** SOUL_FIRE */
    public static final Block f_50084_ = register("soul_fire", new SoulFireBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 10).m_280170_()));
    /** SPAWNER */
    public static final Block f_50085_ = register("spawner", new SpawnerBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(5.0F).m_60955_()));
    /** CHEST */
    public static final Block f_50087_ = register("chest", new ChestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_278183_(), () -> BlockEntityType.f_58918_));
    /** CRAFTING_TABLE */
    public static final Block f_50091_ = register("crafting_table", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** FARMLAND */
    public static final Block f_50093_ = register("farmland", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
    /** LADDER */
    public static final Block f_50155_ = register("ladder", new LadderBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.4F).m_60955_()));
    /** SNOW */
    public static final Block f_50125_ = register("snow", new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.1F).m_280170_()));
    /** SNOW_BLOCK */
    public static final Block f_50127_ = register("snow_block", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.2F)));
    /** CLAY */
    public static final Block f_50129_ = register("clay", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
    /** OAK_FENCE */
    public static final Block f_50132_ = register("oak_fence", new FenceBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** PUMPKIN */
    public static final Block f_50133_ = register("pumpkin", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F).m_60918_(SoundType.f_56736_)));
    /** SOUL_SOIL */
    public static final Block f_50136_ = register("soul_soil", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /** IRON_BARS */
    public static final Block f_50183_ = register("iron_bars", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));
    /** MYCELIUM */
    public static final Block f_50195_ = register("mycelium", new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.6F)));
    /** LILY_PAD */
    public static final Block f_50196_ = register("lily_pad", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
    /** ENCHANTING_TABLE */
    public static final Block f_50201_ = register("enchanting_table", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 1200.0F).m_60953_(s -> 7)));
    /** BREWING_STAND */
    public static final Block f_50255_ = register("brewing_stand", new BrewingStandBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.5F).m_60953_(s -> 1).m_60955_()));
    /** CAULDRON */
    public static final Block f_50256_ = register("cauldron", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(2.0F).m_60955_()));
    /** POWDER_SNOW_CAULDRON */
    public static final Block f_152478_ = register("powder_snow_cauldron", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(2.0F).m_60955_()));
    /** STONE_BRICKS */
    public static final Block f_50222_ = register("stone_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** MOSSY_STONE_BRICKS */
    public static final Block f_50223_ = register("mossy_stone_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** CRACKED_STONE_BRICKS */
    public static final Block f_50224_ = register("cracked_stone_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** CHISELED_STONE_BRICKS */
    public static final Block f_50225_ = register("chiseled_stone_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** POTTED_RED_TULIP */
    public static final Block f_50237_ = register("potted_red_tulip", new Block(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
    /** SKELETON_SKULL */
    public static final Block f_50310_ = register("skeleton_skull", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
    /** ANVIL */
    public static final Block f_50322_ = register("anvil", facing(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56743_)));
    /** DAMAGED_ANVIL */
    public static final Block f_50324_ = register("damaged_anvil", facing(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56743_)));
    /** QUARTZ_BLOCK */
    public static final Block f_50333_ = register("quartz_block", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.8F)));
    /** WHITE_CARPET */
    public static final Block f_50336_ = register("white_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** ORANGE_CARPET */
    public static final Block f_50337_ = register("orange_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** MAGENTA_CARPET */
    public static final Block f_50338_ = register("magenta_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** LIGHT_BLUE_CARPET */
    public static final Block f_50339_ = register("light_blue_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** YELLOW_CARPET */
    public static final Block f_50340_ = register("yellow_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** PINK_CARPET */
    public static final Block f_50342_ = register("pink_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** CYAN_CARPET */
    public static final Block f_50346_ = register("cyan_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** PURPLE_CARPET */
    public static final Block f_50347_ = register("purple_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** RED_CARPET */
    public static final Block f_50350_ = register("red_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_278183_()));
    /** LIGHT_BLUE_TERRACOTTA */
    public static final Block LIGHT_BLUE_TERRACOTTA = register("light_blue_terracotta", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.25F, 4.2F)));
    /** GREEN_TERRACOTTA */
    public static final Block f_50300_ = register("green_terracotta", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.25F, 4.2F)));
    /** LIGHT_BLUE_STAINED_GLASS_PANE */
    public static final Block LIGHT_BLUE_STAINED_GLASS_PANE = register("light_blue_stained_glass_pane", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /** PURPLE_STAINED_GLASS_PANE */
    public static final Block PURPLE_STAINED_GLASS_PANE = register("purple_stained_glass_pane", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /** PACKED_ICE */
    public static final Block f_50354_ = register("packed_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /** SLIME_BLOCK */
    public static final Block f_50374_ = register("slime_block", new Block(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
    /** OAK_SLAB */
    public static final Block f_50398_ = register("oak_slab", new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** SPRUCE_SLAB */
    public static final Block f_50399_ = register("spruce_slab", new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** SMOOTH_QUARTZ */
    public static final Block f_50472_ = register("smooth_quartz", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** SPRUCE_FENCE */
    public static final Block f_50479_ = register("spruce_fence", new FenceBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** END_ROD */
    public static final Block f_50489_ = register("end_rod", new Block(BlockBehaviour.Properties.m_284310_().m_60966_().m_60953_(s -> 14).m_60955_()));
    /** PURPUR_BLOCK */
    public static final Block f_50492_ = register("purpur_block", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** DIRT_PATH */
    public static final Block f_152481_ = register("dirt_path", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.65F).m_60918_(SoundType.f_56740_)));
    /** FROSTED_ICE */
    public static final Block f_50449_ = register("frosted_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.5F).m_60955_()));
    /** MAGMA_BLOCK */
    public static final Block f_50450_ = register("magma_block", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.5F).m_60953_(s -> 3)));
    /** RED_NETHER_BRICKS */
    public static final Block f_50452_ = register("red_nether_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** BONE_BLOCK */
    public static final Block f_50453_ = register("bone_block", new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(2.0F)));
    /** ORANGE_CONCRETE */
    public static final Block f_50543_ = register("orange_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(1.8F)));
    /** MAGENTA_CONCRETE */
    public static final Block f_50544_ = register("magenta_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(1.8F)));
    /** YELLOW_CONCRETE */
    public static final Block f_50494_ = register("yellow_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(1.8F)));
    /** BLUE_ICE */
    public static final Block f_50568_ = register("blue_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.8F)));
    /** CAVE_AIR */
    public static final Block f_50627_ = register("cave_air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_60996_()));
    /** MOSSY_STONE_BRICK_WALL */
    public static final Block f_50607_ = register("mossy_stone_brick_wall", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** BARREL */
    public static final Block f_50618_ = register("barrel", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** FLETCHING_TABLE */
    public static final Block f_50622_ = register("fletching_table", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** GRINDSTONE */
    public static final Block f_50623_ = register("grindstone", facing(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** LECTERN */
    public static final Block f_50624_ = register("lectern", facing(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** SMITHING_TABLE */
    public static final Block f_50625_ = register("smithing_table", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_)));
    /** LANTERN */
    public static final Block f_50681_ = register("lantern", new LanternBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(3.5F).m_60953_(s -> 15).m_60955_()));
    /** SOUL_LANTERN */
    public static final Block f_50682_ = register("soul_lantern", new LanternBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(3.5F).m_60953_(s -> 10).m_60955_()));
    /** CAMPFIRE */
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(true, 1, BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60953_(s -> 15).m_60955_().m_278183_()));
    /** SOUL_CAMPFIRE */
    public static final Block f_50684_ = register("soul_campfire", new CampfireBlock(false, 2, BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60953_(s -> 10).m_60955_().m_278183_()));
    /** MUSHROOM_STEM: the stem of the mod's glowing mushroom tree (worldgen/configured_feature/hongobrillante). */
    public static final Block f_50182_ = register("mushroom_stem", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60918_(SoundType.f_56736_)));
    /** SHROOMLIGHT */
    public static final Block f_50701_ = register("shroomlight", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F).m_60953_(s -> 15)));
    /** CRYING_OBSIDIAN */
    public static final Block f_50723_ = register("crying_obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F).m_60953_(s -> 10)));
    /** POLISHED_BLACKSTONE */
    public static final Block f_50734_ = register("polished_blackstone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** POLISHED_BLACKSTONE_BRICKS */
    public static final Block f_50735_ = register("polished_blackstone_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** POLISHED_BLACKSTONE_BRICK_WALL */
    public static final Block f_50740_ = register("polished_blackstone_brick_wall", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** POLISHED_BLACKSTONE_SLAB */
    public static final Block f_50708_ = register("polished_blackstone_slab", new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F)));
    /** QUARTZ_BRICKS */
    public static final Block f_50714_ = register("quartz_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.8F)));
    /** CANDLE */
    public static final Block f_152482_ = register("candle", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_60955_()));
    /** WHITE_CANDLE */
    public static final Block WHITE_CANDLE = register("white_candle", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_60955_()));
    /** PURPLE_CANDLE */
    public static final Block PURPLE_CANDLE = register("purple_candle", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_60955_()));
    /** AMETHYST_BLOCK */
    public static final Block f_152490_ = register("amethyst_block", new AmethystBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(1.5F).m_60918_(SoundType.f_154654_)));
    /** BUDDING_AMETHYST */
    public static final Block f_152491_ = register("budding_amethyst", new AmethystBlock(BlockBehaviour.Properties.m_284310_().m_60977_().m_60999_().m_60978_(1.5F).m_60918_(SoundType.f_154654_)));
    /** AMETHYST_CLUSTER */
    public static final Block f_152492_ = register("amethyst_cluster", new AmethystClusterBlock(7, 3, BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(1.5F).m_60955_().m_60953_(s -> 5).m_60918_(SoundType.f_154654_)));
    /** TUFF */
    public static final Block f_152496_ = register("tuff", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    /** CALCITE */
    public static final Block f_152497_ = register("calcite", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.75F).m_60918_(SoundType.f_154660_)));
    /** OXIDIZED_COPPER */
    public static final Block OXIDIZED_COPPER = register("oxidized_copper", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    /** OXIDIZED_CUT_COPPER */
    public static final Block OXIDIZED_CUT_COPPER = register("oxidized_cut_copper", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    /** WAXED_EXPOSED_COPPER */
    public static final Block WAXED_EXPOSED_COPPER = register("waxed_exposed_copper", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    /** WAXED_CUT_COPPER */
    public static final Block WAXED_CUT_COPPER = register("waxed_cut_copper", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    /** LIGHTNING_ROD */
    public static final Block LIGHTNING_ROD = register("lightning_rod", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));
    /** FLOWERING_AZALEA */
    public static final Block f_152542_ = register("flowering_azalea", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
    /** MOSS_CARPET */
    public static final Block f_152543_ = register("moss_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F)));
    /** MOSS_BLOCK */
    public static final Block f_152544_ = register("moss_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F)));
    /** HANGING_ROOTS */
    public static final Block f_152548_ = register("hanging_roots", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_280170_()));
    /** ROOTED_DIRT */
    public static final Block f_152549_ = register("rooted_dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /** DEEPSLATE */
    public static final Block f_152550_ = register("deepslate", new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_154677_)));
    /** COBBLED_DEEPSLATE */
    public static final Block f_152551_ = register("cobbled_deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F).m_60918_(SoundType.f_154677_)));
    /** POLISHED_DEEPSLATE */
    public static final Block f_152555_ = register("polished_deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F).m_60918_(SoundType.f_154680_)));
    /** DEEPSLATE_TILES */
    public static final Block f_152559_ = register("deepslate_tiles", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F)));
    /** DEEPSLATE_BRICKS */
    public static final Block f_152589_ = register("deepslate_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F)));
    /** CHISELED_DEEPSLATE */
    public static final Block f_152593_ = register("chiseled_deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F)));
    /** CRACKED_DEEPSLATE_BRICKS */
    public static final Block f_152594_ = register("cracked_deepslate_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F)));
    /** CRACKED_DEEPSLATE_TILES */
    public static final Block f_152595_ = register("cracked_deepslate_tiles", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 6.0F)));
    /** SMOOTH_BASALT */
    public static final Block f_152597_ = register("smooth_basalt", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.25F, 4.2F)));
    /** MANGROVE_ROOTS */
    public static final Block f_220833_ = register("mangrove_roots", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.7F).m_60955_().m_278183_()));
    /** PACKED_MUD */
    public static final Block f_220843_ = register("packed_mud", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.0F, 3.0F)));
    /** MUD_BRICKS */
    public static final Block f_220844_ = register("mud_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 3.0F)));
    /** MUD */
    public static final Block f_220864_ = register("mud", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /** JIGSAW */
    public static final Block JIGSAW = register("jigsaw", new JigsawBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    /** WHITE_BED */
    public static final Block WHITE_BED = register("white_bed", new BedBlock(DyeColor.WHITE, BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60955_().m_278183_()));
    /** SOUL_SAND */
    public static final Block SOUL_SAND = register("soul_sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /** CHAIN */
    public static final Block CHAIN = register("chain", new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F).m_60955_()));
    /** REDSTONE_LAMP */
    public static final Block REDSTONE_LAMP = register("redstone_lamp", new RedstoneLampBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.3F)
            .m_60953_(s -> s.m_61143_(RedstoneLampBlock.f_55654_) ? 15 : 0)));
    /** LIGHT_BLUE_BED */
    public static final Block LIGHT_BLUE_BED = register("light_blue_bed", new BedBlock(DyeColor.LIGHT_BLUE, BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60955_().m_278183_()));
    /** CHISELED_BOOKSHELF */
    public static final Block f_244299_ = register("chiseled_bookshelf", facing(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** POTTED_ALLIUM */
    public static final Block POTTED_ALLIUM = register("potted_allium", new Block(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
    /** POTTED_BLUE_ORCHID */
    public static final Block POTTED_BLUE_ORCHID = register("potted_blue_orchid", new Block(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));

    static {
        // This static block only fills tags. Minecraft's own static block instead walks every
        // registered block, adds each of its states to the block-state id map and caches state
        // data. There, block tags come from data packs when the server loads data, so the
        // memberships set here are fixed and hold only blocks declared in this class.
        tag(BlockTags.f_144274_, f_50493_, f_50440_, f_50599_, f_50546_, f_50195_, f_152549_, f_152544_, f_220864_);
        tag(BlockTags.f_13035_, f_152470_, f_152471_);
        tag(BlockTags.f_13106_, f_49999_);
        tag(BlockTags.f_13076_, f_50083_, f_50084_);
        tag(BlockTags.f_13087_, CAMPFIRE, f_50684_);
        tag(BlockTags.f_13029_, f_49992_);
        tag(BlockTags.f_184228_, f_50440_);
        tag(BlockTags.f_144280_, f_50705_, f_50742_, f_50745_, f_49999_, f_50078_, f_50087_, f_50091_, f_50132_, f_50479_, f_50398_, f_50399_,
                f_50618_, f_50622_, f_50624_, f_50625_, CAMPFIRE, f_50684_, f_50155_, f_244299_, f_220833_);
        tag(BlockTags.f_144282_, f_50069_, f_50281_, f_50334_, f_50387_, f_50652_, f_50079_, f_50085_, f_50127_, f_50183_, f_50201_, f_50255_,
                f_50256_, f_152478_, f_50222_, f_50223_, f_50224_, f_50225_, f_50322_, f_50324_, LIGHT_BLUE_TERRACOTTA, f_50300_, f_50354_,
                f_50472_, f_50492_, f_50449_, f_50450_, f_50452_, f_50453_, f_50543_, f_50544_, f_50494_, f_50568_, f_50607_, f_50623_,
                f_50681_, f_50682_, f_50723_, f_50734_, f_50735_, f_50740_, f_50708_, f_50714_, f_50333_, f_152490_, f_152491_, f_152492_,
                f_152496_, f_152497_, OXIDIZED_COPPER, OXIDIZED_CUT_COPPER, WAXED_EXPOSED_COPPER, WAXED_CUT_COPPER, LIGHTNING_ROD,
                f_152550_, f_152551_, f_152555_, f_152559_, f_152589_, f_152593_, f_152594_, f_152595_, f_152597_, f_220843_, f_220844_);
        tag(BlockTags.f_144283_, f_50440_, f_50493_, f_50546_, f_50599_, f_49992_, f_49994_, f_50093_, f_50125_, f_50127_, f_50129_, f_50136_,
                f_50195_, f_152481_, f_152549_, f_220864_);
    }

    private static Block register(String id, Block block) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
    }

    /** Fills a vanilla block tag, as the game's tag files do. */
    private static void tag(TagKey<Block> tag, Block... blocks) {
        MappedRegistry<Block> registry = (MappedRegistry<Block>) BuiltInRegistries.f_256975_;
        // Members are added one at a time here. In Minecraft a registry's tags are bound as whole
        // sets when data loads, replacing any earlier binding, so a block does not gain a tag
        // piecemeal like this.
        for (Block b : blocks) registry.addToTag(tag, registry.m_263177_(b));
    }

    /** A block that faces one of the four horizontal directions (anvils, grindstones, lecterns, shelves). */
    private static Block facing(BlockBehaviour.Properties properties) {
        // Gives an anonymous subclass rather than AnvilBlock, GrindstoneBlock, LecternBlock or
        // ChiseledBookShelfBlock, so instanceof checks against those classes fail for these
        // blocks.
        return new Block(properties) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                // Registers only the horizontal facing. In Minecraft each of these blocks has its
                // own class with more state or behaviour: the grindstone also has an attached
                // face, the lectern has powered and has-book flags, the chiseled bookshelf has six
                // slot flags, and the anvil falls.
                builder.m_61104_(HorizontalDirectionalBlock.f_54117_);
            }
        };
    }
}
