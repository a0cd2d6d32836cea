// Stand-in for Minecraft's BuiltInRegistries: the game's registries, filed under the root registry.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

public class BuiltInRegistries {
    /** REGISTRY: the root, holding every registry below. */
    public static final MappedRegistry<Registry<?>> f_257047_ =
            new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("root")));

    /** SOUND_EVENT */
    public static final Registry<SoundEvent> f_256894_ = registry("sound_event");
    /** MOB_EFFECT */
    public static final Registry<MobEffect> f_256974_ = registry("mob_effect");
    /** BLOCK */
    public static final Registry<Block> f_256975_ = defaulted("air", Registries.f_256747_);
    /** ENTITY_TYPE */
    public static final Registry<EntityType<?>> f_256780_ = registry(Registries.f_256939_);
    /** ITEM */
    public static final Registry<Item> f_257033_ = registry(Registries.f_256913_);
    /** ENCHANTMENT */
    public static final Registry<Enchantment> f_256876_ = registry("enchantment");
    /** POTION */
    public static final Registry<Potion> f_256980_ = registry("potion");
    /** PARTICLE_TYPE */
    public static final Registry<ParticleType<?>> f_257034_ = registry("particle_type");
    /** BLOCK_ENTITY_TYPE */
    public static final Registry<BlockEntityType<?>> f_257049_ = registry("block_entity_type");
    /** PAINTING_VARIANT */
    public static final Registry<PaintingVariant> f_257051_ = registry("painting_variant");
    /** MENU */
    public static final Registry<MenuType<?>> f_256818_ = registry("menu");
    /** RECIPE_TYPE */
    public static final Registry<RecipeType<?>> f_256990_ = registry("recipe_type");
    /** RECIPE_SERIALIZER */
    public static final Registry<RecipeSerializer<?>> f_256769_ = registry("recipe_serializer");
    /** FEATURE */
    public static final Registry<Feature<?>> f_256810_ = registry("worldgen/feature");
    /** TRUNK_PLACER_TYPE */
    public static final Registry<TrunkPlacerType<?>> f_256920_ = registry("worldgen/trunk_placer_type");
    /** STRUCTURE_PIECE */
    public static final Registry<StructurePieceType> f_257014_ = registry("worldgen/structure_piece");
    /** STRUCTURE_TYPE */
    public static final Registry<StructureType<?>> f_256763_ = registry("worldgen/structure_type");
    /** POINT_OF_INTEREST_TYPE */
    public static final Registry<PoiType> f_256941_ = registry("point_of_interest_type");
    /** VILLAGER_PROFESSION */
    public static final Registry<VillagerProfession> f_256735_ = registry(Registries.f_256749_);
    /** ATTRIBUTE */
    public static final Registry<Attribute> f_256951_ = registry("attribute");
    /** CREATIVE_MODE_TAB */
    public static final Registry<CreativeModeTab> f_279662_ = registry("creative_mode_tab");
    /** BIOME: a data registry in the game; the stand-in files it here, with the vanilla biomes the mod names and the mod's own. */
    public static final Registry<Biome> BIOME = registry(Registries.f_256952_);
    /** STRUCTURE: a data registry in the game; the stand-in files it here, for the mod's structures. */
    public static final Registry<Structure> STRUCTURE = registry(Registries.f_256944_);
    /** STRUCTURE_PROCESSOR */
    public static final Registry<StructureProcessorType<?>> STRUCTURE_PROCESSOR = registry("worldgen/structure_processor");

    private static <T> Registry<T> registry(String name) {
        return registry(ResourceKey.m_135788_(new ResourceLocation(name)));
    }

    /** A registry that answers unknown ids with its default entry, as the game's block registry does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> defaulted(String defaultKey, ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new net.minecraft.core.DefaultedMappedRegistry<>(defaultKey, key);
        f_257047_.m_255290_((ResourceKey) ResourceKey.m_135785_(f_257047_.m_123023_(), key.m_135782_()), registry);
        return registry;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        // The registry starts empty and fills only through later register calls, whereas in the
        // game each built-in registry has a bootstrap that fills in its vanilla entries.
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        f_257047_.m_255290_((ResourceKey) ResourceKey.m_135785_(f_257047_.m_123023_(), key.m_135782_()), registry);
        return registry;
    }
}
