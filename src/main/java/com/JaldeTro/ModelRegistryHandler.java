package com.JaldeTro;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;

/**
 * Registra los modelos inventory de todos los items de trotumanmod en el
 * registro de modelos de Forge (ModelRegistryEvent), mediante
 * ModelLoader.setCustomModelResourceLocation.
 *
 * El registro se hace tolerante por item individual (try/catch por cada
 * item) para que un fallo aislado no detenga el resto de la carga de modelos.
 */
@Mod.EventBusSubscriber(modid = TrotumanMod.MOD_ID, value = Side.CLIENT)
public final class ModelRegistryHandler {

    /**
     * Only static members; the annotation registers the class on the client event bus, so it never
     * runs on a dedicated server.
     */
    private ModelRegistryHandler() {}

    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event) {
        int registered = 0;

        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            ResourceLocation registryName = item.getRegistryName();
            if (registryName == null) continue;
            // Items whose func_110624_b() differs from MOD_ID are skipped, so other mods' items
            // keep their own models.
            if (!TrotumanMod.MOD_ID.equals(registryName.func_110624_b())) continue;

            try {
                ModelResourceLocation model = new ModelResourceLocation(registryName, "inventory");
                // Only metadata 0 is mapped, to "<registry name>#inventory", e.g.
                // trotumanmod:mazorca#inventory.
                ModelLoader.setCustomModelResourceLocation(item, 0, model);
                registered++;
            } catch (Throwable t) {
                LogManager.getLogger(TrotumanMod.MOD_ID)
                        .warn("No se pudo registrar el modelo del item " + registryName, t);
            }
        }

        LogManager.getLogger(TrotumanMod.MOD_ID)
                .info("[ModelRegistry] " + registered + " modelos de items registrados");
    }
}
