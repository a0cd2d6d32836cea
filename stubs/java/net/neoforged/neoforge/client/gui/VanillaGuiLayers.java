// Stand-in for NeoForge's VanillaGuiLayers: the ids of the vanilla HUD layers mods place theirs around (they draw nothing here).
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class VanillaGuiLayers {
    public static final ResourceLocation FOOD_LEVEL = new ResourceLocation("minecraft", "food_level");

    /** The vanilla layers in drawing order (those the mod names). */
    static final List<ResourceLocation> ORDER = List.of(FOOD_LEVEL);

    private VanillaGuiLayers() {
    }
}
