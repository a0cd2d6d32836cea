// Stand-in for Minecraft's PackOutput: only the members the mod calls.
package net.minecraft.data;

public class PackOutput {
}
