// Stand-in for Minecraft's Shapes: builds and combines block shapes (boxes, unions, cuts).
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1);
    private static final VoxelShape EMPTY = new VoxelShape() {
        @Override
        public boolean contains(double x, double y, double z) { return false; }
    };

    private Shapes() {
    }

    /** block: the full cube. */
    public static VoxelShape m_83144_() { return BLOCK; }

    /** empty */
    public static VoxelShape m_83040_() { return EMPTY; }

    /** box: a box in block-local coordinates (0..1). */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape() {
            @Override
            public boolean contains(double x, double y, double z) {
                return x >= x1 && x < x2 && y >= y1 && y < y2 && z >= z1 && z < z2;
            }
        };
    }

    /** or(VoxelShape, VoxelShape...): the union. */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        VoxelShape out = first;
        for (VoxelShape o : others) out = m_83113_(out, o, BooleanOp.f_82695_);
        return out;
    }

    /** join: combines two shapes with an operation. */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        return new VoxelShape() {
            @Override
            public boolean contains(double x, double y, double z) {
                return op.m_82701_(a.contains(x, y, z), b.contains(x, y, z));
            }
        };
    }
}
