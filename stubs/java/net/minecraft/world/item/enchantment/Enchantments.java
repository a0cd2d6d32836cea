// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names, registered under their real ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    /** MENDING */
    public static final Enchantment f_44962_ = register("mending", 1);
    /** BLOCK_FORTUNE */
    public static final Enchantment f_44987_ = register("fortune", 3);
    /** SILK_TOUCH */
    public static final Enchantment f_44985_ = register("silk_touch", 1);

    private static Enchantment register(String id, int maxLevel) {
        return Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation(id), new Enchantment(maxLevel) {
        });
    }
}
