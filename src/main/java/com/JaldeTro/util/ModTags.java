/*
 * Defines tag keys in the "trotumanmod" namespace for blocks, items and biomes, with one nested
 * class for each kind. A key only names a tag in its registry and does not list what the tag
 * holds. Each nested class builds its keys once, when that class is initialized.
 */
package com.JaldeTro.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> NEEDS_DIAMOND_TOOL = createTag("needs_diamond_tool");
        public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = createTag("incorrect_for_diamond_tool");

        /**
         * The TagKey<Block> type ties this key to the block registry. For example,
         * "needs_diamond_tool" becomes trotumanmod:needs_diamond_tool there.
         */
        private static TagKey<Block> createTag(String name) {
            return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("trotumanmod", name));
        }
    }

    public static class Items {
        public static final TagKey<Item> TRANSFORMABLE_ITEMS = createTag("transformable_items");
        public static final TagKey<Item> DIAMOND_REPAIR = createTag("diamond_repair");
        public static final TagKey<Item> TROTU_REPAIR = createTag("trotu_repair");
        public static final TagKey<Item> MEDIEVAL_REPAIR = createTag("medieval_repair");
        public static final TagKey<Item> MEAT_ITEMS = createTag("meat_items");
        public static final TagKey<Item> SEEDS = createTag("seeds");

        /**
         * This mirrors the block helper but uses the item registry, so the item and block keys
         * stay separate even where paths match.
         */
        private static TagKey<Item> createTag(String name) {
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("trotumanmod", name));
        }
    }

    public static class Biomes {
        /**
         * These five keys are built inline with the same call that createTag wraps below, so they
         * are the same kind of key.
         */
        public static final TagKey<Biome> HAS_BRUJA = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "has_bruja"));
        public static final TagKey<Biome> HAS_CASTILLOS = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "has_castillos"));
        /**
         * The tag path is has_trotuvilla, without the trailing "s" in the field name, and tag data
         * has to use that exact path.
         */
        public static final TagKey<Biome> HAS_TROTUVILLAS = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "has_trotuvilla"));
        public static final TagKey<Biome> HAS_ALCANTARILLAS = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "has_alcantarillas"));
        public static final TagKey<Biome> HAS_ENANOS = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "has_enanos"));
        public static final TagKey<Biome> HAS_MAGIA_CIUDADELA_HIELO = createTag("has_magia_ciudadela_hielo");
        public static final TagKey<Biome> HAS_MAGIA_PICO_TORMENTA = createTag("has_magia_pico_tormenta");

        /**
         * Builds a key in the biome registry, as the TagKey<Biome> type requires.
         */
        private static TagKey<Biome> createTag(String name) {
            return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", name));
        }
    }
}
