// Stand-in for Minecraft's IntegerProperty: only the members the mod calls.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
}
