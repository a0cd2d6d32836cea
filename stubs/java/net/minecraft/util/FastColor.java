// Stand-in for Minecraft's FastColor: only the members the mod calls.
package net.minecraft.util;

public class FastColor {
}
