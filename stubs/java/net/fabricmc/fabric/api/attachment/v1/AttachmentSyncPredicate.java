// Stand-in for Fabric API's AttachmentSyncPredicate: which players an attachment's value is synced to.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.BiPredicate;

import net.minecraft.server.level.ServerPlayer;

@FunctionalInterface
public interface AttachmentSyncPredicate extends BiPredicate<AttachmentTarget, ServerPlayer> {
    /** Only the player the value is attached to. */
    static AttachmentSyncPredicate targetOnly() {
        return (target, player) -> target == player;
    }
}
