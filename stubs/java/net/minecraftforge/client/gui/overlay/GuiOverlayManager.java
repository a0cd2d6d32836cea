// Stand-in for Forge's GuiOverlayManager: the HUD overlays in drawing order, vanilla and the mods' (filled by RegisterGuiOverlaysEvent).
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class GuiOverlayManager {
    private static List<NamedGuiOverlay> orderedOverlays = List.of();

    private GuiOverlayManager() {
    }

    /** The overlays, in the order ForgeGui draws them. */
    public static List<NamedGuiOverlay> getOverlays() {
        return orderedOverlays;
    }

    /**
     * init (called by the client start): the vanilla overlays, then each mod's bus gets the event that places its
     * overlays (named in its namespace); Forge's client HUD (ForgeGui) draws them.
     */
    public static void init(Map<String, IEventBus> modBuses) {
        Map<ResourceLocation, IGuiOverlay> overlays = new HashMap<>();
        List<ResourceLocation> order = new ArrayList<>();
        for (VanillaGuiOverlay v : VanillaGuiOverlay.values()) {
            overlays.put(v.id(), v.overlay());
            order.add(v.id());
        }
        modBuses.forEach((modId, bus) -> bus.post(new RegisterGuiOverlaysEvent(modId, overlays, order)));
        List<NamedGuiOverlay> list = new ArrayList<>();
        for (ResourceLocation id : order) list.add(new NamedGuiOverlay(id, overlays.get(id)));
        orderedOverlays = List.copyOf(list);
        Minecraft minecraft = Minecraft.m_91087_();
        if (!(minecraft.f_91065_ instanceof ForgeGui)) minecraft.f_91065_ = new ForgeGui(minecraft);
    }
}
