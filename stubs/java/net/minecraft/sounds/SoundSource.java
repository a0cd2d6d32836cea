// Stand-in for Minecraft's SoundSource: only the members the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
}
