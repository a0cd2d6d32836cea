// Stand-in for Fabric API's attachment storage: each target's values by type (Fabric keeps them in a field its mixin adds; here a weak identity map).
package net.fabricmc.fabric.impl.attachment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import com.google.common.collect.MapMaker;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public final class AttachmentTargetImpl {
    /** Weak keys compare by identity, so each target has its own values and they go with it. */
    private static final ConcurrentMap<AttachmentTarget, Map<AttachmentType<?>, Object>> VALUES = new MapMaker().weakKeys().makeMap();

    private AttachmentTargetImpl() { }

    @SuppressWarnings("unchecked")
    public static <A> A get(AttachmentTarget target, AttachmentType<A> type) {
        Map<AttachmentType<?>, Object> values = VALUES.get(target);
        return values == null ? null : (A) values.get(type);
    }

    /** What a respawned player takes over from the original: every value, or after a death those of types copied on death. */
    public static void copyOnRespawn(AttachmentTarget original, AttachmentTarget target, boolean isDeath) {
        Map<AttachmentType<?>, Object> values = VALUES.get(original);
        if (values == null) return;
        values.forEach((type, value) -> {
            if (!isDeath || type.copyOnEntityDeath()) VALUES.computeIfAbsent(target, t -> new HashMap<>()).put(type, value);
        });
    }

    @SuppressWarnings("unchecked")
    public static <A> A set(AttachmentTarget target, AttachmentType<A> type, A value) {
        type.sendToClient(target, value);
        if (value == null) {
            Map<AttachmentType<?>, Object> values = VALUES.get(target);
            return values == null ? null : (A) values.remove(type);
        }
        return (A) VALUES.computeIfAbsent(target, t -> new HashMap<>()).put(type, value);
    }
}
