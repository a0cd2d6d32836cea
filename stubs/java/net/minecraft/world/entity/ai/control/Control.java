// Stand-in for Minecraft's Control: the common type of a mob's look, move and jump controls; it declares nothing.
package net.minecraft.world.entity.ai.control;

public interface Control {
}
