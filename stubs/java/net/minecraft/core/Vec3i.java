// Stand-in for Minecraft's Vec3i: an immutable triple of ints with value equality.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public int m_123341_() { return x; }

    /** getY */
    public int m_123342_() { return y; }

    /** getZ */
    public int m_123343_() { return z; }

    /** distSqr */
    public double m_123331_(Vec3i other) {
        double dx = x - other.m_123341_(), dy = y - other.m_123342_(), dz = z - other.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    /** closerToCenterThan: the point is within the distance of this block's centre. */
    public boolean m_203195_(net.minecraft.world.phys.Vec3 pos, double distance) {
        double dx = x + 0.5D - pos.f_82479_, dy = y + 0.5D - pos.f_82480_, dz = z + 0.5D - pos.f_82481_;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /** toShortString */
    public String m_123344_() { return x + ", " + y + ", " + z; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3i v)) return false;
        return x == v.m_123341_() && y == v.m_123342_() && z == v.m_123343_();
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(Vec3i o) {
        if (y != o.m_123342_()) return Integer.compare(y, o.m_123342_());
        if (z != o.m_123343_()) return Integer.compare(z, o.m_123343_());
        return Integer.compare(x, o.m_123341_());
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    /** distToLowCornerSqr: the squared distance from this position's low corner to the point. */
    public double m_203198_(double x, double y, double z) {
        double dx = this.m_123341_() - x;
        double dy = this.m_123342_() - y;
        double dz = this.m_123343_() - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
