// Stand-in for Minecraft's Minecraft: the client singleton (player, level, screen, options, renderers); there is no window: the GUI has a fixed scaled size, and each tick draws one frame that goes nowhere.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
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

    /** The last frame's GUI, with what it was asked to draw, and the render types its world asked buffers for. */
    public GuiGraphics frameGui;
    public final List<RenderType> frameRenderTypes = new ArrayList<>();
    /** The hotbar slot the server last had from this client (vanilla keeps it in the game mode). */
    private int carriedIndex;

    /** getInstance: made on first use. */
    /**
     * tick: what the server sent is taken in, then one client tick between the loader's start and end of tick
     * (no window: key presses are set on the key mappings), then one frame is drawn as the tick left the game.
     */
    public void m_91398_() {
        followServer();
        host.Hooks.get().onClientTick(false);
        host.Hooks.get().onClientTick(true);
        drawFrame(1.0F);
    }

    /**
     * What the server's packets keep the client player up to date with: a slot the client chose goes to the server
     * (the carried-item packet), then its selected slot and its inventory show the server player's (copies of its stacks).
     */
    private void followServer() {
        ServerPlayer server = f_91072_ == null ? null : f_91072_.serverPlayer();
        if (server == null) return;
        Inventory mine = f_91074_.m_150109_();
        Inventory theirs = server.m_150109_();
        if (mine.f_35977_ != carriedIndex) theirs.f_35977_ = mine.f_35977_;
        carriedIndex = mine.f_35977_ = theirs.f_35977_;
        for (int i = 0; i < theirs.m_6643_(); i++) {
            if (!ItemStack.m_41728_(mine.m_8020_(i), theirs.m_8020_(i))) mine.m_6836_(i, theirs.m_8020_(i).m_41777_());
        }
    }

    /**
     * One frame: every entity of the level through the renderer built for its type, every block entity that has a
     * renderer, the HUD, then the open screen. The geometry goes into a buffer that keeps nothing; a renderer's
     * exception stops the game, as the game's crash report does.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawFrame(float partialTick) {
        if (f_91073_ == null) return;
        frameRenderTypes.clear();
        BufferBuilder buffer = new BufferBuilder();
        MultiBufferSource buffers = type -> {
            frameRenderTypes.add(type);
            return buffer;
        };
        int light = 15728880; // full bright: the stand-in has no light
        for (Entity entity : f_91073_.entities()) {
            EntityRenderer renderer = entityRenderers.get(entity.m_6095_());
            if (renderer != null) renderer.m_7392_(entity, entity.m_146908_(), partialTick, new PoseStack(), buffers, light);
        }
        for (BlockEntity blockEntity : f_91073_.blockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderers.get(blockEntity.m_58903_());
            if (renderer != null) renderer.m_6922_(blockEntity, partialTick, new PoseStack(), buffers, light, OverlayTexture.f_118083_);
        }
        frameGui = new GuiGraphics(guiWidth, guiHeight);
        f_91065_.m_280421_(frameGui, partialTick);
        if (f_91080_ != null) f_91080_.m_88315_(frameGui, 0, 0, partialTick);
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

    /** The client's packet listener: particles the server sends are made; a menu the server opens gets its client menu and screen; its slots and ints follow. */
    private void handle(net.minecraft.network.protocol.Packet<?> packet) {
        if (packet instanceof net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket p) {
            // Count 0: one particle moving by the offsets times the speed; otherwise count particles spread around
            // the point by the offsets, each moving at random by the speed.
            net.minecraft.util.RandomSource random = f_91073_.f_46441_;
            if (p.count() == 0) {
                particleEngine.createParticle(p.particle(), p.x(), p.y(), p.z(), p.maxSpeed() * p.xDist(), p.maxSpeed() * p.yDist(), p.maxSpeed() * p.zDist());
            }
            for (int i = 0; i < p.count(); i++) {
                particleEngine.createParticle(p.particle(), p.x() + random.m_188583_() * p.xDist(), p.y() + random.m_188583_() * p.yDist(),
                        p.z() + random.m_188583_() * p.zDist(), random.m_188583_() * p.maxSpeed(), random.m_188583_() * p.maxSpeed(),
                        random.m_188583_() * p.maxSpeed());
            }
            return;
        }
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
        particleEngine.setLevel(f_91073_);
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
