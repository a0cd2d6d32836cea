// Stand-in for Minecraft's BlockHitResult: only the members the mod calls.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
}
