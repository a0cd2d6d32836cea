// Stand-in for Minecraft's StandingSignBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class StandingSignBlock extends SignBlock {
}
