// Stand-in for Fabric API's AttachmentType: the id and settings of one kind of data attached to game objects.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.Codec;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * @param initializer   the value a target gets on first read, or null for none
 * @param persistentCodec how the value is saved with its target, or null when it is not saved
 * @param copyOnEntityDeath whether a player's value is carried over to the respawned player
 * @param syncCodec     how the value is sent to clients, or null when it is not synced
 */
public record AttachmentType<A>(ResourceLocation identifier, @Nullable Supplier<A> initializer,
        @Nullable Codec<A> persistentCodec, boolean copyOnEntityDeath,
        @Nullable StreamCodec<? super FriendlyByteBuf, A> syncCodec, @Nullable AttachmentSyncPredicate syncPredicate) {
    /**
     * What Fabric's sync does when a value is set on a player: if a client joined as that player and the predicate
     * lets it go there, it is written with the sync codec and read back into the client's own player (no network);
     * a removed value is removed there.
     */
    public void sendToClient(AttachmentTarget target, @Nullable A value) {
        if (syncCodec == null || !(target instanceof ServerPlayer player) || player.f_8906_.client == null
                || !syncPredicate.test(target, player)) return;
        A copy = null;
        if (value != null) {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            syncCodec.encode(buf, value);
            copy = syncCodec.decode(buf);
        }
        Minecraft.m_91087_().f_91074_.setAttached(this, copy);
    }
}
