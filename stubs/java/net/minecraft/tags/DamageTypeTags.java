// Stand-in for Minecraft's DamageTypeTags: only the members the mod calls.
package net.minecraft.tags;

public interface DamageTypeTags {
}
