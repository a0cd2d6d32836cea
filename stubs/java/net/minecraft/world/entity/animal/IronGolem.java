// Stand-in for Minecraft's IronGolem: only the members the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.NeutralMob;

public class IronGolem extends AbstractGolem implements NeutralMob {
}
