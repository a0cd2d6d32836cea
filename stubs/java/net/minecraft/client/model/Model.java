// Stand-in for Minecraft's Model: only the members the mod calls.
package net.minecraft.client.model;

public abstract class Model {
}
