// Stand-in for Fabric API's ColorProviderRegistry: the tint functions of items (into the client's ItemColors).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<ItemLike, ItemColor> ITEM = new ColorProviderRegistry<>(
            (provider, items) -> Minecraft.m_91087_().getItemColors().m_92689_(provider, items));

    private final BiConsumer<P, T[]> target;

    private ColorProviderRegistry(BiConsumer<P, T[]> target) {
        this.target = target;
    }

    /** The provider tints every given object. */
    @SafeVarargs
    public final void register(P provider, T... objects) {
        target.accept(provider, objects);
    }
}
