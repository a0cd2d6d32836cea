// Stand-in for Minecraft's BooleanOp: how two shapes combine, point by point.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    /** ONLY_FIRST: inside the first shape and not the second. */
    BooleanOp f_82685_ = (a, b) -> a && !b;
    /** OR */
    BooleanOp f_82695_ = (a, b) -> a || b;

    /** apply */
    boolean m_82701_(boolean first, boolean second);
}
