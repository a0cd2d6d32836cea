// Stand-in for Fabric API's AttachmentRegistry: creates attachment types, each id once.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public final class AttachmentRegistry {
    private static final Map<ResourceLocation, AttachmentType<?>> TYPES = new HashMap<>();

    private AttachmentRegistry() { }

    /** The type under the id, set up by the consumer. */
    public static <A> AttachmentType<A> create(ResourceLocation id, Consumer<Builder<A>> consumer) {
        Builder<A> builder = new Builder<>();
        consumer.accept(builder);
        AttachmentType<A> type = new AttachmentType<>(id, builder.initializer, builder.persistentCodec,
                builder.copyOnDeath, builder.syncCodec, builder.syncPredicate);
        if (TYPES.putIfAbsent(id, type) != null) throw new IllegalArgumentException("Attachment type " + id + " is already registered");
        return type;
    }

    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> persistentCodec;
        private boolean copyOnDeath;
        private StreamCodec<? super FriendlyByteBuf, A> syncCodec;
        private AttachmentSyncPredicate syncPredicate;

        private Builder() { }

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        /** Saved with its target through the codec. */
        public Builder<A> persistent(Codec<A> codec) {
            this.persistentCodec = codec;
            return this;
        }

        /** Carried over when a player respawns after death. */
        public Builder<A> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        /** Sent to the players the predicate accepts when set (here to the in-process client's player). */
        public Builder<A> syncWith(StreamCodec<? super FriendlyByteBuf, A> codec, AttachmentSyncPredicate predicate) {
            this.syncCodec = codec;
            this.syncPredicate = predicate;
            return this;
        }
    }
}
