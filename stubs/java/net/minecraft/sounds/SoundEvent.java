// Stand-in for Minecraft's SoundEvent: only the members the mod calls.
package net.minecraft.sounds;

public class SoundEvent {
}
