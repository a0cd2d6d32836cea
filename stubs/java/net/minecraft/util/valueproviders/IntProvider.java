// Stand-in for Minecraft's IntProvider: only the members the mod calls.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
