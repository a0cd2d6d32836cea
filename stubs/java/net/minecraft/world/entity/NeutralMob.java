// Stand-in for Minecraft's NeutralMob: a mob that stays angry for a while after being provoked.
package net.minecraft.world.entity;

public interface NeutralMob {
    /** getRemainingPersistentAngerTime */
    int m_6784_();

    /** setRemainingPersistentAngerTime */
    void m_7870_(int ticks);

    /** isAngry */
    default boolean m_21660_() { return this.m_6784_() > 0; }
}
