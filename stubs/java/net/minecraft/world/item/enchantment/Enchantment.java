// Stand-in for Minecraft's Enchantment: an enchantment kind with its maximum level, registered by id.
package net.minecraft.world.item.enchantment;

public abstract class Enchantment {
    private final int maxLevel;

    protected Enchantment(int maxLevel) { this.maxLevel = maxLevel; }
}
