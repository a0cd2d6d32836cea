// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their real ids (block items as plain items) and put in their vanilla tags.
package net.minecraft.world.item;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;

/**
 * Only beef carries food properties here, so bread, the cooked meats, the golden apple, the carrot
 * and the other foods report as not edible and their use passes, whereas in the game each of them
 * is eaten. Lava and milk buckets are plain items, so using them places no lava and clears no
 * effects, unlike the game's bucket items. The turtle helmet and chainmail pieces are plain items
 * with no armor value or durability, and the turtle helmet even stacks to 64, unlike the game's
 * armor items.
 */
public class Items {
    /** FLINT_AND_STEEL */
    public static final Item f_42409_ = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().m_41503_(64)));
    /** FIRE_CHARGE */
    public static final Item f_42613_ = register("fire_charge", new Item(new Item.Properties()));
    /** AIR */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** BUCKET */
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    /** GLASS_BOTTLE */
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    /** SAND */
    public static final Item f_41830_ = register("sand", new Item(new Item.Properties()));
    /** GRAVEL */
    public static final Item f_41832_ = register("gravel", new Item(new Item.Properties()));
    /** GLASS */
    public static final Item f_41904_ = register("glass", new Item(new Item.Properties()));
    /** TNT */
    public static final Item f_41996_ = register("tnt", new Item(new Item.Properties()));
    /** TORCH */
    public static final Item f_42000_ = register("torch", new Item(new Item.Properties()));
    /** END_ROD */
    public static final Item f_42001_ = register("end_rod", new Item(new Item.Properties()));
    /** TURTLE_HELMET */
    public static final Item f_42354_ = register("turtle_helmet", new Item(new Item.Properties()));
    /** SCUTE */
    public static final Item f_42355_ = register("scute", new Item(new Item.Properties()));
    /** IRON_SWORD */
    public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
    /** IRON_AXE */
    public static final Item f_42386_ = register("iron_axe", new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties()));
    /** DIAMOND_SWORD */
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
    /** SHEARS */
    public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
    /** STICK */
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    /** STRING */
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    /** GUNPOWDER */
    public static final Item f_42403_ = register("gunpowder", new Item(new Item.Properties()));
    /** WHEAT_SEEDS */
    public static final Item f_42404_ = register("wheat_seeds", new Item(new Item.Properties()));
    /** WHEAT */
    public static final Item f_42405_ = register("wheat", new Item(new Item.Properties()));
    /** BREAD */
    public static final Item f_42406_ = register("bread", new Item(new Item.Properties()));
    /** BOW */
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    /** ARROW */
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
    /** COAL */
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    /** DIAMOND */
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    /** IRON_INGOT */
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    /** GOLD_INGOT */
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    /** NETHERITE_INGOT */
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    /** GOLDEN_SWORD */
    public static final Item f_42430_ = register("golden_sword", new SwordItem(Tiers.GOLD, 3, -2.4F, new Item.Properties()));
    /** GOLDEN_AXE */
    public static final Item f_42433_ = register("golden_axe", new AxeItem(Tiers.GOLD, 6.0F, -3.0F, new Item.Properties()));
    /** GOLDEN_APPLE */
    public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    /** LAVA_BUCKET */
    public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** REDSTONE */
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    /** OAK_BOAT */
    public static final Item f_42453_ = register("oak_boat", new Item(new Item.Properties()));
    /** LEATHER */
    public static final Item f_42454_ = register("leather", new Item(new Item.Properties()));
    /** FLINT */
    public static final Item f_42484_ = register("flint", new Item(new Item.Properties()));
    /** PORKCHOP */
    public static final Item f_42485_ = register("porkchop", new Item(new Item.Properties()));
    /** BONE_MEAL */
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    /** BONE */
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    /** SUGAR */
    public static final Item f_42501_ = register("sugar", new Item(new Item.Properties()));
    /** PAPER */
    public static final Item f_42516_ = register("paper", new Item(new Item.Properties()));
    /** BOOK */
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    /** SLIME_BALL */
    public static final Item f_42518_ = register("slime_ball", new Item(new Item.Properties()));
    /** GLOWSTONE_DUST */
    public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
    /** CHICKEN */
    public static final Item f_42581_ = register("chicken", new Item(new Item.Properties()));
    /** MUTTON */
    public static final Item f_42658_ = register("mutton", new Item(new Item.Properties()));
    /** PUMPKIN_SEEDS */
    public static final Item f_42577_ = register("pumpkin_seeds", new Item(new Item.Properties()));
    /** MELON_SEEDS */
    public static final Item f_42578_ = register("melon_seeds", new Item(new Item.Properties()));
    /** BEETROOT_SEEDS */
    public static final Item f_42733_ = register("beetroot_seeds", new Item(new Item.Properties()));
    /** OAK_PLANKS */
    public static final Item f_42647_ = register("oak_planks", new Item(new Item.Properties()));
    /** DARK_OAK_PLANKS */
    public static final Item f_42652_ = register("dark_oak_planks", new Item(new Item.Properties()));
    /** REDSTONE_BLOCK */
    public static final Item f_42153_ = register("redstone_block", new Item(new Item.Properties()));
    /** CHAINMAIL_HELMET */
    public static final Item f_42464_ = register("chainmail_helmet", new Item(new Item.Properties().m_41487_(1)));
    /** CHAINMAIL_CHESTPLATE */
    public static final Item f_42465_ = register("chainmail_chestplate", new Item(new Item.Properties().m_41487_(1)));
    /** CHAINMAIL_LEGGINGS */
    public static final Item f_42466_ = register("chainmail_leggings", new Item(new Item.Properties().m_41487_(1)));
    /** CHAINMAIL_BOOTS */
    public static final Item f_42467_ = register("chainmail_boots", new Item(new Item.Properties().m_41487_(1)));
    /** MILK_BUCKET */
    public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** COOKED_PORKCHOP */
    public static final Item f_42486_ = register("cooked_porkchop", new Item(new Item.Properties()));
    /** COOKED_BEEF */
    public static final Item f_42580_ = register("cooked_beef", new Item(new Item.Properties()));
    /** BAKED_POTATO */
    public static final Item f_42674_ = register("baked_potato", new Item(new Item.Properties()));
    /** COD */
    public static final Item f_42526_ = register("cod", new Item(new Item.Properties()));
    /** SALMON */
    public static final Item f_42527_ = register("salmon", new Item(new Item.Properties()));
    /** TROPICAL_FISH */
    public static final Item f_42528_ = register("tropical_fish", new Item(new Item.Properties()));
    /** PUFFERFISH */
    public static final Item f_42529_ = register("pufferfish", new Item(new Item.Properties()));
    /** INK_SAC */
    public static final Item f_42532_ = register("ink_sac", new Item(new Item.Properties()));
    /** MAGMA_CREAM */
    public static final Item f_42542_ = register("magma_cream", new Item(new Item.Properties()));
    /** BREWING_STAND */
    public static final Item f_42543_ = register("brewing_stand", new Item(new Item.Properties()));
    /** CAULDRON */
    public static final Item f_42544_ = register("cauldron", new Item(new Item.Properties()));
    /** GLISTERING_MELON_SLICE */
    public static final Item f_42546_ = register("glistering_melon_slice", new Item(new Item.Properties()));
    /** CREEPER_SPAWN_EGG */
    public static final Item f_42555_ = register("creeper_spawn_egg", new Item(new Item.Properties()));
    /** BEEF */
    public static final Item f_42579_ = register("beef", new Item(new Item.Properties().m_41489_(new net.minecraft.world.food.FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_())));
    /** ROTTEN_FLESH */
    public static final Item f_42583_ = register("rotten_flesh", new Item(new Item.Properties()));
    /** ENDER_PEARL */
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    /** BLAZE_ROD */
    public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
    /** GHAST_TEAR */
    public static final Item f_42586_ = register("ghast_tear", new Item(new Item.Properties()));
    /** NETHER_WART */
    public static final Item f_42588_ = register("nether_wart", new Item(new Item.Properties()));
    /** POTION */
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    /** SPIDER_EYE */
    public static final Item f_42591_ = register("spider_eye", new Item(new Item.Properties()));
    /** FERMENTED_SPIDER_EYE */
    public static final Item f_42592_ = register("fermented_spider_eye", new Item(new Item.Properties()));
    /** BLAZE_POWDER */
    public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
    /** ZOMBIE_SPAWN_EGG */
    public static final Item f_42608_ = register("zombie_spawn_egg", new Item(new Item.Properties()));
    /** EXPERIENCE_BOTTLE */
    public static final Item f_42612_ = register("experience_bottle", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /** EMERALD */
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    /** CARROT */
    public static final Item f_42619_ = register("carrot", new Item(new Item.Properties()));
    /** FILLED_MAP */
    public static final Item f_42573_ = register("filled_map", new MapItem(new Item.Properties()));
    /** RABBIT_FOOT */
    public static final Item f_42648_ = register("rabbit_foot", new Item(new Item.Properties()));
    /** POISONOUS_POTATO */
    public static final Item f_42675_ = register("poisonous_potato", new Item(new Item.Properties()));
    /** GOLDEN_CARROT */
    public static final Item f_42677_ = register("golden_carrot", new Item(new Item.Properties()));
    /** WITHER_SKELETON_SKULL */
    public static final Item f_42679_ = register("wither_skeleton_skull", new Item(new Item.Properties()));
    /** NETHER_STAR */
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /** ENCHANTED_BOOK */
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    /** QUARTZ */
    public static final Item f_42692_ = register("quartz", new Item(new Item.Properties()));
    /** TRIDENT */
    public static final Item f_42713_ = register("trident", new Item(new Item.Properties().m_41503_(250)));
    /** PHANTOM_MEMBRANE */
    public static final Item f_42714_ = register("phantom_membrane", new Item(new Item.Properties()));
    /** BEETROOT */
    public static final Item f_42732_ = register("beetroot", new Item(new Item.Properties()));
    /** DRAGON_BREATH */
    public static final Item f_42735_ = register("dragon_breath", new Item(new Item.Properties().m_41495_(f_42590_).m_41497_(Rarity.UNCOMMON)));
    /** SPLASH_POTION */
    public static final Item f_42736_ = register("splash_potion", new ThrowablePotionItem(new Item.Properties().m_41487_(1)));
    /** LINGERING_POTION */
    public static final Item f_42739_ = register("lingering_potion", new ThrowablePotionItem(new Item.Properties().m_41487_(1)));
    /** TOTEM_OF_UNDYING */
    public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    /** IRON_NUGGET */
    public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));
    /** CAMPFIRE */
    public static final Item f_42781_ = register("campfire", new Item(new Item.Properties()));
    /** HONEYCOMB */
    public static final Item f_42784_ = register("honeycomb", new Item(new Item.Properties()));
    /** HONEY_BOTTLE */
    public static final Item f_42787_ = register("honey_bottle", new Item(new Item.Properties().m_41495_(f_42590_).m_41487_(16)));
    /** AMETHYST_SHARD */
    public static final Item f_151049_ = register("amethyst_shard", new Item(new Item.Properties()));
    /** LIGHTNING_ROD */
    public static final Item f_151052_ = register("lightning_rod", new Item(new Item.Properties()));
    /** TINTED_GLASS */
    public static final Item f_151056_ = register("tinted_glass", new Item(new Item.Properties()));
    /** OCHRE_FROGLIGHT */
    public static final Item f_220219_ = register("ochre_froglight", new Item(new Item.Properties()));

    static {
        tag(ItemTags.f_271388_, f_42383_, f_42388_, f_42430_);
        tag(ItemTags.f_271207_, f_42386_, f_42433_);
    }

    private static <T extends Item> T register(String id, T item) {
        return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item);
    }

    /** Fills a vanilla item tag, as the game's tag files do. */
    private static void tag(TagKey<Item> tag, Item... items) {
        MappedRegistry<Item> registry = (MappedRegistry<Item>) BuiltInRegistries.f_257033_;
        // Tag membership is written straight into the registry when this class loads, and each tag
        // holds only the items named above, whereas the game binds item tags from data pack tag
        // files when resources are reloaded.
        for (Item i : items) registry.addToTag(tag, registry.m_263177_(i));
    }
}
