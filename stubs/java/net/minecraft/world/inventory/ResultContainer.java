// Stand-in for Minecraft's ResultContainer: only the members the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ResultContainer implements Container {
}
