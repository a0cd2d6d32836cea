// Stand-in for Minecraft's SavedData: data a level keeps beside its blocks (kept in memory; nothing is written to disk).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    /** save: writes the data into the tag and returns it. */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty: marks the data as changed since it was last saved. */
    public void m_77762_() { setDirty(true); }

    /** setDirty(boolean) */
    public void setDirty(boolean dirty) { this.dirty = dirty; }
}
