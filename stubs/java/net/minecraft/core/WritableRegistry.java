// Stand-in for Minecraft's WritableRegistry: a registry that takes new values.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface WritableRegistry<T> extends Registry<T> {
    /** register */
    Holder.Reference<T> m_255290_(ResourceKey<T> key, T value);
}
