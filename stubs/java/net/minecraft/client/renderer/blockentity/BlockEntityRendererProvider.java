// Stand-in for Minecraft's BlockEntityRendererProvider: a factory of a block entity renderer.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create (Mojang name; the mod only passes providers, never calls them) */
    BlockEntityRenderer<T> create(Context context);

    /** What a renderer may use while it is built (the mod's renderer reads nothing from it). */
    class Context {
    }
}
