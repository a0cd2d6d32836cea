// Stand-in for Minecraft's SignBlockEntity: only the members the mod calls.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity extends BlockEntity {
}
