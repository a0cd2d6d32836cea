// Stand-in for NeoForge's AttachmentType: a kind of data attached to entities (kept per entity by Entity.getData/setData), with its default, codec and sync codec.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    private final Codec<T> serializer;
    private final boolean copyOnDeath;
    private final StreamCodec<? super FriendlyByteBuf, T> streamCodec;

    private AttachmentType(Builder<T> builder) {
        this.defaultValue = builder.defaultValue;
        this.serializer = builder.serializer;
        this.copyOnDeath = builder.copyOnDeath;
        this.streamCodec = builder.streamCodec;
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) {
        return new Builder<>(defaultValueSupplier);
    }

    /** The value an entity gets on its first read (Entity.getData). */
    public T createDefault() { return defaultValue.get(); }

    /** Whether a player keeps the value when it dies and respawns (Entity.copyAttachmentsFrom). */
    public boolean copyOnDeath() { return copyOnDeath; }

    /**
     * What NeoForge's sync packet does (Entity.syncData): the value is written with the sync codec and read back
     * into the client's copy of the player, here the in-process client's own player (no network).
     */
    public void sendToClient(Entity holder, T value) {
        if (streamCodec == null || FMLEnvironment.dist != Dist.CLIENT || !(holder instanceof ServerPlayer player)) return;
        Player local = Minecraft.m_91087_().f_91074_;
        if (local == null || local == holder || !local.m_36316_().getId().equals(player.m_36316_().getId())) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        streamCodec.encode(buf, value);
        local.setData(this, streamCodec.decode(buf));
    }

    public static final class Builder<T> {
        private final Supplier<T> defaultValue;
        private Codec<T> serializer;
        private boolean copyOnDeath;
        private StreamCodec<? super FriendlyByteBuf, T> streamCodec;

        private Builder(Supplier<T> defaultValue) {
            this.defaultValue = defaultValue;
        }

        /** Saves the value with the entity, through this codec. */
        public Builder<T> serialize(Codec<T> codec) {
            this.serializer = codec;
            return this;
        }

        /** A player keeps the value when it dies and respawns. */
        public Builder<T> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        /** syncData sends the value to the client with this codec. */
        public Builder<T> sync(StreamCodec<? super FriendlyByteBuf, T> streamCodec) {
            this.streamCodec = streamCodec;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }
    }
}
