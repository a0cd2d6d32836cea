// Stand-in for Minecraft's BaseContainerBlockEntity: only the members the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider, Nameable {
}
