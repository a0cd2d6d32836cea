// Stand-in for Minecraft's Enchantment: an enchantment kind with its maximum level, registered by id.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public abstract class Enchantment {
    private final int maxLevel;

    protected Enchantment(int maxLevel) { this.maxLevel = maxLevel; }

    /** getMaxLevel */
    public int m_6586_() { return maxLevel; }

    /** getDescriptionId: "enchantment.namespace.path" */
    public String m_44704_() {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
        return "enchantment." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_());
    }
}
