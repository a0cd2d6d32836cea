// Stand-in for Minecraft's StreamMemberEncoder (1.20.5+): a value's own write method, value first.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamMemberEncoder<B, V> {
    void encode(V value, B buf);
}
