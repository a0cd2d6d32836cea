// Stand-in for Minecraft's WoodType: only the members the mod calls.
package net.minecraft.world.level.block.state.properties;

public final class WoodType {
}
