// Stand-in for Minecraft's VoxelShape: a solid region of a block cell, given by a point-membership test.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
    /** Whether a point (in block-local coordinates, 0..1) lies inside the shape. */
    public abstract boolean contains(double x, double y, double z);

    /** isEmpty: no point of the cell (sampled on an 8x8x8 grid) is inside. */
    public boolean m_83281_() {
        for (int i = 0; i < 8; i++)
            for (int j = 0; j < 8; j++)
                for (int k = 0; k < 8; k++)
                    if (contains((i + 0.5) / 8.0, (j + 0.5) / 8.0, (k + 0.5) / 8.0)) return false;
        return true;
    }
}
