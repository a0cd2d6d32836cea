package com.JaldeTro.screen;

import java.util.function.Supplier;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Pantallas cliente de las tres mesas de mago (fondos propios de 176x166). */
@SideOnly(Side.CLIENT)
public final class StationScreens {

    private StationScreens() {}

    private static ResourceLocation gui(String name) {
        // Every station texture, including the catalyst and occultist ones, is read from the
        // mesa_alquimia_arcana folder.
        return new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/" + name + ".png");
    }

    // Mesa arcana: cuatro estados segun la carga (umbrales 30 / 60 / 100)
    private static final ResourceLocation[] ARCANE = {
            gui("mesa_alquimia_arcana_0"), gui("mesa_alquimia_arcana_30"),
            gui("mesa_alquimia_arcana_60"), gui("mesa_alquimia_arcana_100") };
    // Catalizador: siete estados segun la carga (0-6)
    private static final ResourceLocation[] CATALYST = {
            gui("mesa_catalizador"), gui("mesa_catalizador_1"),
            gui("mesa_catalizador_2"), gui("mesa_catalizador_3"),
            gui("mesa_catalizador_4"), gui("mesa_catalizador_5"),
            gui("mesa_catalizador_6") };
    // Crafteo del ocultista: fondo fijo
    private static final ResourceLocation OCCULTIST = gui("mesa_crafteo");

    /** Pantalla con fondo dinamico segun un estado reportado por el handler. */
    public static class StationScreen extends GuiContainer {

        private final Supplier<ResourceLocation> texture;

        StationScreen(Container container, Supplier<ResourceLocation> texture) {
            super(container);
            this.texture = texture;
            // The whole 176x166 area is copied from the texture origin, so the textures must have
            // this layout.
            this.field_146999_f = 176;
            this.field_147000_g = 166;
        }

        @Override
        public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
            func_146276_q_();
            super.func_73863_a(mouseX, mouseY, partialTicks);
            func_191948_b(mouseX, mouseY);
        }

        @Override
        protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            field_146297_k.func_110434_K().func_110577_a(texture.get());
            func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        }
    }

    public static GuiContainer arcane(ArcaneAlchemyTableScreenHandler handler) {
        // The supplier is read on every background draw, so the texture follows the charge without
        // reopening the screen.
        return new StationScreen(handler, () -> {
            int c = handler.getChargeLevel();
            // Thresholds are inclusive lower bounds. 29 gives index 0, 30 gives 1, 99 gives 2, and
            // 100 or more gives 3. Negative values fall to 0.
            return ARCANE[c >= 100 ? 3 : c >= 60 ? 2 : c >= 30 ? 1 : 0];
        });
    }

    public static GuiContainer catalyst(GemCatalystScreenHandler handler) {
        // The level is clamped so out-of-range values pick the first or last texture. Example: 9
        // gives 6 and -2 gives 0.
        return new StationScreen(handler, () -> CATALYST[Math.max(0, Math.min(6, handler.getChargeLevel()))]);
    }

    public static GuiContainer occultist(OccultistTableScreenHandler handler) {
        return new StationScreen(handler, () -> OCCULTIST);
    }
}
