// Stand-in for Minecraft's Fallable: a block that can fall as a falling-block entity.
package net.minecraft.world.level.block;

public interface Fallable {
}
