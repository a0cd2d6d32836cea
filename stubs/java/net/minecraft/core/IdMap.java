// Stand-in for Minecraft's IdMap: values with numeric ids.
package net.minecraft.core;

public interface IdMap<T> extends Iterable<T> {
    /** getId */
    int m_7447_(T value);

    /** byId */
    T m_7942_(int id);
}
