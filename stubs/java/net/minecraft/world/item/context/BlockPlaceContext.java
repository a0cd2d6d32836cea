// Stand-in for Minecraft's BlockPlaceContext: only the members the mod calls.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
}
