// Stand-in for Minecraft's BooleanProperty: only the members the mod calls.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
}
