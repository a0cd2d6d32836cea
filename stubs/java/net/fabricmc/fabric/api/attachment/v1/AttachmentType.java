// Stand-in for Fabric API's AttachmentType: the id and settings of one kind of data attached to game objects.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.Codec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

/**
 * @param initializer   the value a target gets on first read, or null for none
 * @param persistentCodec how the value is saved with its target, or null when it is not saved
 * @param copyOnEntityDeath whether a player's value is carried over to the respawned player
 * @param syncCodec     how the value is sent to clients, or null when it is not synced (the stand-in sends nothing)
 */
public record AttachmentType<A>(ResourceLocation identifier, @Nullable Supplier<A> initializer,
        @Nullable Codec<A> persistentCodec, boolean copyOnEntityDeath,
        @Nullable StreamCodec<? super FriendlyByteBuf, A> syncCodec, @Nullable AttachmentSyncPredicate syncPredicate) {
}
