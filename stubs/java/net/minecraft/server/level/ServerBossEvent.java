// Stand-in for Minecraft's ServerBossEvent: only the members the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
}
