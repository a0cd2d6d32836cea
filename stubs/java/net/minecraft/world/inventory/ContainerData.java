// Stand-in for Minecraft's ContainerData: a few numbered ints a menu keeps in step (progress bars and the like).
package net.minecraft.world.inventory;

public interface ContainerData {
    /** get */
    int m_6413_(int index);

    /** set */
    void m_8050_(int index, int value);

    /** getCount */
    int m_6499_();
}
