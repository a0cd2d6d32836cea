// Stand-in for Minecraft's ChunkPos: the x and z of a 16x16 column of blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    /** x */
    public final int f_45578_;
    /** z */
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    /** getMinBlockX */
    public int m_45604_() { return f_45578_ << 4; }

    /** getMinBlockZ */
    public int m_45605_() { return f_45579_ << 4; }

    /** getMiddleBlockX */
    public int m_151390_() { return m_45604_() + 8; }

    /** getMiddleBlockZ */
    public int m_151393_() { return m_45605_() + 8; }

    @Override
    public boolean equals(Object o) { return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_; }

    @Override
    public int hashCode() { return 31 * f_45578_ + f_45579_; }

    @Override
    public String toString() { return "[" + f_45578_ + ", " + f_45579_ + "]"; }
}
