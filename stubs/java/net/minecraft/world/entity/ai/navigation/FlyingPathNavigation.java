// Stand-in for Minecraft's FlyingPathNavigation: only the members the mod calls.
package net.minecraft.world.entity.ai.navigation;

public class FlyingPathNavigation extends PathNavigation {
}
