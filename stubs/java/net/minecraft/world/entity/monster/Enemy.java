// Stand-in for Minecraft's Enemy: marks hostile mobs (every Monster and the mod's hostile mobs); it declares nothing.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
