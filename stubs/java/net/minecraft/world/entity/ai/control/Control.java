// Stand-in for Minecraft's Control: only the members the mod calls.
package net.minecraft.world.entity.ai.control;

public interface Control {
}
