// Stand-in for Minecraft's BlockPathTypes: the kinds of path node a mob's pathfinding malus can be set for.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DOOR_WOOD_CLOSED, DOOR_OPEN
}
