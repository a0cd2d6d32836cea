// Stand-in for Minecraft's EnderMan: only the members the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.NeutralMob;

public class EnderMan extends Monster implements NeutralMob {
}
