// Stand-in for Minecraft's EntityRenderers: only the members the mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRenderers {
}
