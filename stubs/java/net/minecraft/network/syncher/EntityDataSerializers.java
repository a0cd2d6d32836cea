// Stand-in for Minecraft's EntityDataSerializers: only the members the mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
}
