// Stand-in for Minecraft's UniformInt: only the members the mod calls.
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
}
