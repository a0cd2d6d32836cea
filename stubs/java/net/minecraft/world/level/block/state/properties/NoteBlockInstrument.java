// Stand-in for Minecraft's NoteBlockInstrument: the instrument a block gives a note block above it.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum NoteBlockInstrument implements StringRepresentable {
    HARP, BASS
}
