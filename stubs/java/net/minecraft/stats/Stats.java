// Stand-in for Minecraft's Stats: only the members the mod calls.
package net.minecraft.stats;

public class Stats {
}
