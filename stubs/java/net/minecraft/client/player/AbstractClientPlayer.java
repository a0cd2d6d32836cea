// Stand-in for Minecraft's AbstractClientPlayer: only the members the mod calls.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
}
