// Stand-in for Minecraft's ItemPredicate: a test on a stack by its item (or item tag) and its enchantments.
package net.minecraft.advancements.critereon;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;

/**
 * @param items the items one of which the stack must be (none: any)
 * @param tag the item tag the stack must be in (null: any)
 * @param enchantments the lowest level each named enchantment must have
 */
public record ItemPredicate(Set<Item> items, TagKey<Item> tag, Map<Enchantment, Integer> enchantments) {
    /** matches */
    public boolean m_45049_(ItemStack stack) {
        if (!items.isEmpty() && !items.contains(stack.m_41720_())) return false;
        if (tag != null && !stack.m_204117_(tag)) return false;
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
            if (EnchantmentHelper.m_44843_(e.getKey(), stack) < e.getValue()) return false;
        }
        return true;
    }

    /** ItemPredicate.Builder (Mojang names; only the stand-in calls it) */
    public static class Builder {
        private final Set<Item> items = new LinkedHashSet<>();
        private TagKey<Item> tag;
        private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

        public static Builder item() { return new Builder(); }

        public Builder of(ItemLike... items) {
            for (ItemLike i : items) this.items.add(i.m_5456_());
            return this;
        }

        public Builder of(TagKey<Item> tag) {
            this.tag = tag;
            return this;
        }

        /** hasEnchantment: at least this level of the enchantment */
        public Builder hasEnchantment(Enchantment enchantment, int minLevel) {
            enchantments.put(enchantment, minLevel);
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(Collections.unmodifiableSet(items), tag, Collections.unmodifiableMap(enchantments));
        }
    }
}
