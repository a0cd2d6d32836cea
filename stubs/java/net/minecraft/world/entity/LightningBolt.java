// Stand-in for Minecraft's LightningBolt: only the members the mod calls.
package net.minecraft.world.entity;

public class LightningBolt extends Entity {
}
