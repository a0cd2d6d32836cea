// Stand-in for Fabric API's AttachmentTarget: an object that carries attached data (Fabric injects it into Entity).
package net.fabricmc.fabric.api.attachment.v1;

import org.jetbrains.annotations.Nullable;

import net.fabricmc.fabric.impl.attachment.AttachmentTargetImpl;

public interface AttachmentTarget {
    /** The value of the type, or null when none is attached. */
    @Nullable
    default <A> A getAttached(AttachmentType<A> type) {
        return AttachmentTargetImpl.get(this, type);
    }

    /** The value of the type; a missing value is made by the type's initializer and attached first. */
    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null) {
            if (type.initializer() == null) throw new IllegalArgumentException("Attachment type " + type.identifier() + " has no initializer");
            value = type.initializer().get();
            setAttached(type, value);
        }
        return value;
    }

    /** Attaches the value (null removes it); returns the previous one. */
    @Nullable
    default <A> A setAttached(AttachmentType<A> type, @Nullable A value) {
        return AttachmentTargetImpl.set(this, type, value);
    }
}
