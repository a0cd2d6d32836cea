/*
 * Registers the mod's six container menu types when this class is initialized, each under a
 * "trotumanmod" id. The static fields keep what Platform.register returns, so screens and menus
 * share the same registered type. registerMenus only logs, but calling it forces initialization
 * and so runs the registrations, in field order.
 */
package com.JaldeTro.screen;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public class ModScreenHandlers {

    /**
     * Each entry pairs an id path with a MenuType built from the handler's constructor reference,
     * which acts as the factory for new instances of that menu.
     */
    public static final MenuType<TrotumanTradeScreenHandler> TROTUMAN_TRADE_MENU = Platform.register(BuiltInRegistries.f_256818_, new ResourceLocation("trotumanmod", "trotuman_trade"),
            new MenuType<>(TrotumanTradeScreenHandler::new, FeatureFlags.f_244377_));
    public static final MenuType<OccultistTableScreenHandler> MESA_OCULTISTA_MENU = Platform.register(BuiltInRegistries.f_256818_, new ResourceLocation("trotumanmod", "mesa_ocultista"),
            new MenuType<>(OccultistTableScreenHandler::new, FeatureFlags.f_244377_));
    public static final MenuType<CalderoMenu> CALDERO_MENU = Platform.register(BuiltInRegistries.f_256818_, new ResourceLocation("trotumanmod", "caldero_de_pocimas"),
            new MenuType<>(CalderoMenu::new, FeatureFlags.f_244377_));
    public static final MenuType<GemCatalystScreenHandler> GEM_CATALYST_MENU = Platform.register(BuiltInRegistries.f_256818_, new ResourceLocation("trotumanmod", "gem_catalyst"),
            new MenuType<>(GemCatalystScreenHandler::new, FeatureFlags.f_244377_));
    public static final MenuType<MesaArcanaMenu> MESA_ARCANA_MENU = Platform.register(BuiltInRegistries.f_256818_, new ResourceLocation("trotumanmod", "mesa_arcana"),
            new MenuType<>(MesaArcanaMenu::new, FeatureFlags.f_244377_));
    public static final MenuType<ArcaneAlchemyTableScreenHandler> MESA_ALQUIMIA_ARCANA_MENU = Platform.register(BuiltInRegistries.f_256818_, new ResourceLocation("trotumanmod", "mesa_alquimia_arcana"),
            new MenuType<>(ArcaneAlchemyTableScreenHandler::new, FeatureFlags.f_244377_));

    /**
     * Java initializes the class before this first call, so all six fields are registered before
     * the log line prints.
     */
    public static void registerMenus() {
        TrotumanMod.LOGGER.info("Registering Menus for trotumanmod");
    }
}
