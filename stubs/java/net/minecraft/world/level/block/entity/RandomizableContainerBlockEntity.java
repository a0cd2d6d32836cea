// Stand-in for Minecraft's RandomizableContainerBlockEntity: only the members the mod calls.
package net.minecraft.world.level.block.entity;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
}
