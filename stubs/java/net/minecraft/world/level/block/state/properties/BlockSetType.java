// Stand-in for Minecraft's BlockSetType: only the members the mod calls.
package net.minecraft.world.level.block.state.properties;

public final class BlockSetType {
}
