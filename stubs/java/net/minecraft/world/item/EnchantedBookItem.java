// Stand-in for Minecraft's EnchantedBookItem: a book that stores enchantments under "StoredEnchantments".
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    /** addEnchantment: stores it, or raises the stored level of the same enchantment */
    public static void m_41153_(ItemStack stack, EnchantmentInstance instance) {
        ListTag list = stack.m_41784_().m_128437_("StoredEnchantments", 10);
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(instance.f_44947_);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag e = list.m_128728_(i);
            // Exact string compare; Minecraft compares parsed resource locations, so unprefixed
            // ids match too.
            if (id.toString().equals(e.m_128461_("id"))) {
                if (e.m_128451_("lvl") < instance.f_44948_) e.m_128405_("lvl", instance.f_44948_);
                return;
            }
        }
        CompoundTag e = new CompoundTag();
        e.m_128359_("id", id.toString());
        // Stored as an int; Minecraft stores a short.
        e.m_128405_("lvl", instance.f_44948_);
        list.add(e);
        stack.m_41784_().m_128365_("StoredEnchantments", list);
    }
}
