// Stand-in for Minecraft's GameEvent: only the members the mod calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
}
