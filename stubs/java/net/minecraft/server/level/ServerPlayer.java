// Stand-in for Minecraft's ServerPlayer: a player on the server, with its game mode handler and respawn point.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;

    /** gameMode */
    public final ServerPlayerGameMode f_8941_;
    /** connection */
    public final net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_;
    private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0.0F, profile);
        this.f_8924_ = server;
        this.f_8941_ = new ServerPlayerGameMode(this);
        this.f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
    }

    private final java.util.Set<net.minecraft.world.entity.Entity> seenEntities = new java.util.HashSet<>();

    /** The boss bars this player's screen shows (what the bar packets would tell its client). */
    public final java.util.Set<net.minecraft.world.BossEvent> bossBars = new java.util.LinkedHashSet<>();

    /** getPermissionLevel: operators have the server's operator level (4), other players none. */
    @Override
    protected int m_8088_() { return this.f_8924_.m_6846_().m_11303_(this.m_36316_()) ? 4 : 0; }

    /** serverLevel */
    public ServerLevel m_284548_() { return (ServerLevel) this.m_9236_(); }

    /** tick: also keeps track of the entities within each one's tracking range, as the game's entity tracker does. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.trackEntities();
        if (this.f_36096_ != null) this.f_36096_.m_38946_();
    }

    /** closeContainer: the open menu is removed (it hands back what it holds), then the player's own inventory shows. */
    @Override
    public void m_6915_() {
        if (this.f_36096_ != null) this.f_36096_.m_6877_(this);
        super.m_6915_();
    }

    /** openMenu: the client is told to open its own menu and screen, then kept in sync with the server's menu. */
    @Override
    public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) {
        java.util.OptionalInt id = super.m_5893_(provider);
        if (id.isPresent()) {
            net.minecraft.world.inventory.AbstractContainerMenu menu = this.f_36096_;
            this.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundOpenScreenPacket(menu.f_38840_, menu.m_6772_(), provider.m_5446_()));
            menu.m_150416_(new net.minecraft.world.inventory.ContainerSynchronizer() {
                public void sendSlotChange(net.minecraft.world.inventory.AbstractContainerMenu m, int slot, net.minecraft.world.item.ItemStack stack) {
                    f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket(m.f_38840_, m.m_182424_(), slot, stack));
                }

                public void sendDataChange(net.minecraft.world.inventory.AbstractContainerMenu m, int dataId, int value) {
                    f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket(m.f_38840_, dataId, value));
                }
            });
        }
        return id;
    }

    private void trackEntities() {
        java.util.Set<net.minecraft.world.entity.Entity> now = new java.util.HashSet<>();
        if (!this.m_213877_()) {
            for (net.minecraft.world.entity.Entity e : ((ServerLevel) this.m_9236_()).entities()) {
                if (e == this) continue;
                double range = e.m_6095_().m_20681_() * 16.0D;
                if (Math.abs(e.m_20185_() - this.m_20185_()) <= range && Math.abs(e.m_20189_() - this.m_20189_()) <= range) now.add(e);
            }
        }
        for (net.minecraft.world.entity.Entity e : now) {
            if (this.seenEntities.add(e)) e.m_6457_(this);
        }
        for (java.util.Iterator<net.minecraft.world.entity.Entity> it = this.seenEntities.iterator(); it.hasNext(); ) {
            net.minecraft.world.entity.Entity e = it.next();
            if (!now.contains(e)) {
                it.remove();
                e.m_6452_(this);
            }
        }
    }

    /** teleportTo(level, x, y, z, yRot, xRot): moves the player, into another level when it is one. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != this.m_9236_()) {
            ((ServerLevel) this.m_9236_()).m_143261_(this, RemovalReason.CHANGED_DIMENSION);
            this.m_146912_();
            this.m_284535_(level);
            level.m_8834_(this);
        }
        this.m_7678_(x, y, z, yRot, xRot);
    }

    /** sendSystemMessage(message, overlay): a chat or action-bar line. */
    public void m_240418_(net.minecraft.network.chat.Component message, boolean overlay) {
        this.messages.add(message);
    }

    /** getRespawnPosition: the bed or anchor set, null when none. */
    public BlockPos m_8961_() { return this.respawnPosition; }

    /** getRespawnAngle */
    public float m_8962_() { return this.respawnAngle; }

    /** getRespawnDimension */
    public ResourceKey<Level> m_8963_() { return this.respawnDimension; }

    /** isRespawnForced */
    public boolean m_8964_() { return this.respawnForced; }

    /**
     * restoreFrom: the new player keeps the original's respawn point, and its inventory and health only when it keeps
     * everything (back from the End); then the loader carries its own data over.
     */
    public void m_9015_(ServerPlayer that, boolean keepEverything) {
        if (keepEverything) {
            for (int i = 0; i < that.m_150109_().m_6643_(); i++) this.m_150109_().m_6836_(i, that.m_150109_().m_8020_(i));
            this.m_21153_(that.m_21223_());
        }
        this.m_9158_(that.m_8963_(), that.m_8961_(), that.m_8962_(), that.m_8964_(), false);
        host.Hooks.get().onPlayerClone(this, that, !keepEverything);
    }

    /** setRespawnPosition: sleeping in a bed or using an anchor sets it. */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        this.respawnDimension = pos == null ? Level.f_46428_ : dimension;
        this.respawnPosition = pos;
        this.respawnAngle = angle;
        this.respawnForced = forced;
    }
}
