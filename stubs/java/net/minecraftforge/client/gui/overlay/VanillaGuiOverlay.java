// Stand-in for Forge's VanillaGuiOverlay: the vanilla HUD parts mods place their overlays around (they draw nothing here).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    FOOD_LEVEL("food_level");

    private final ResourceLocation id;

    VanillaGuiOverlay(String id) {
        this.id = new ResourceLocation("minecraft", id);
    }

    public ResourceLocation id() {
        return id;
    }

    /** The vanilla HUD is not drawn in the stand-in. */
    IGuiOverlay overlay() {
        return (gui, graphics, partialTick, width, height) -> {
        };
    }
}
