// Stand-in for Minecraft's Minecraft: the client singleton (player, level, screen, options, renderers); there is no window: the GUI has a fixed scaled size.
package net.minecraft.client;

import java.util.Map;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
    private static Minecraft instance;

    /** The scaled GUI size screens and overlays are laid out in (a 1280x720 window at GUI scale 3). */
    public int guiWidth = 427;
    public int guiHeight = 240;

    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** screen */
    public Screen f_91080_;
    /** options */
    public final Options f_91066_ = new Options();
    /** font */
    public final Font f_91062_ = new Font();
    /** gameMode: sends the player's actions to the server. */
    public MultiPlayerGameMode f_91072_;
    /** gui: the in-game HUD, with the loaders' overlays. */
    public Gui f_91065_ = new Gui(this);
    /** mouseHandler */
    public final MouseHandler f_91067_ = new MouseHandler(this);
    /** The server this client plays on, in the same process (set by the start). */
    private MinecraftServer singleplayerServer;

    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ModelManager modelManager = new ModelManager();
    private final ItemColors itemColors = new ItemColors();
    /** particleEngine (Mojang name; the mod never reads it) */
    public final ParticleEngine particleEngine = new ParticleEngine();

    /** entityModels (Mojang name): the baked-on-demand layer definitions, set by the loader's client start. */
    public EntityModelSet entityModels;
    /** The entity renderers the loader's client start built, by type (vanilla keeps them in its render dispatcher). */
    public Map<EntityType<?>, EntityRenderer<?>> entityRenderers = Map.of();
    /** The player renderers, by skin model ("default", "slim"). */
    public Map<String, EntityRenderer<? extends Player>> playerRenderers = Map.of();
    /** The block entity renderers, by type. */
    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = Map.of();

    /** getInstance: made on first use. */
    /** tick: one client tick, between the loader's start and end of tick (no window: key presses are set on the key mappings). */
    public void m_91398_() {
        host.Hooks.get().onClientTick(false);
        host.Hooks.get().onClientTick(true);
    }

    public static Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** setScreen: the old screen is removed, the new one laid out at the GUI size. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }

    /** The client's packet listener: a menu the server opens gets its client menu and screen; its slots and ints follow. */
    private void handle(net.minecraft.network.protocol.Packet<?> packet) {
        if (packet instanceof net.minecraft.network.protocol.game.ClientboundOpenScreenPacket p) {
            net.minecraft.client.gui.screens.MenuScreens.create(p.type(), this, p.containerId(), p.title());
            return;
        }
        net.minecraft.world.inventory.AbstractContainerMenu menu = f_91074_ == null ? null : f_91074_.f_36096_;
        if (packet instanceof net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket p) {
            if (menu != null && menu.f_38840_ == p.m_131982_() && p.m_131983_() < menu.f_38839_.size()) {
                menu.m_38853_(p.m_131983_()).m_5852_(p.m_131984_().m_41777_());
            }
        } else if (packet instanceof net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket p) {
            if (menu != null && menu.f_38840_ == p.containerId()) menu.m_7511_(p.id(), p.value());
        }
    }

    /** getSingleplayerServer (Mojang name; the mod never calls it) */
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    /** Joins the in-process server as its player: the client's level and player show the server's ones. */
    public void joinServer(MinecraftServer server, ServerPlayer player) {
        this.singleplayerServer = server;
        this.f_91073_ = new ClientLevel(player.m_9236_());
        this.f_91074_ = new LocalPlayer(this, f_91073_, player.m_36316_());
        this.f_91072_ = new MultiPlayerGameMode(this);
        player.f_8906_.client = this::handle;
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() { return itemRenderer; }

    /** getBlockRenderer */
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }

    /** getModelManager */
    public ModelManager m_91304_() { return modelManager; }

    /** getItemColors (Mojang name; the mod never calls it) */
    public ItemColors getItemColors() { return itemColors; }

    /** shouldEntityAppearGlowing */
    public boolean m_91314_(Entity entity) {
        return entity.m_142038_();
    }
}
