// Stand-in for Minecraft's GroundPathNavigation: only the members the mod calls.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation extends PathNavigation {
}
