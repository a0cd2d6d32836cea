// Stand-in for Minecraft's Explosion: hurts and pushes the entities around and clears the blocks within reach (no rays, no drops).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds one blast; its first call fills the block list that its second call clears.
 */
public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x, y, z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = interaction;
    }

    /** explode: picks the blocks to clear and damages and pushes the entities within twice the radius. */
    public void m_46061_() {
        int r = (int) Math.ceil(radius);
        BlockPos centre = BlockPos.m_274561_(x, y, z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos p = centre.m_7918_(dx, dy, dz);
                    BlockState s = level.m_8055_(p);
                    if (s.m_60795_()) continue;
                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    double power = radius * (0.7 + level.f_46441_.m_188501_() * 0.6) - dist;
                    if (power > (s.m_60734_().m_7325_() + 0.3F) * 0.3F) toBlow.add(p);
                }
            }
        }
        double reach = radius * 2.0;
        AABB box = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        Vec3 centreV = new Vec3(x, y, z);
        for (Entity e : level.m_6249_(source, box, null)) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (dist > 1.0) continue;
            double impact = 1.0 - dist;
            // Each entity counts as fully exposed; the game also scales impact by how much of it
            // the blast reaches.
            e.m_6469_(level.m_269111_().m_269036_(source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            Vec3 push = e.m_20182_().m_82546_(centreV);
            if (push.m_82553_() > 1.0E-4) e.m_20256_(e.m_20184_().m_82549_(push.m_82541_().m_82490_(impact)));
        }
    }

    /** finalizeExplosion: clears the chosen blocks (and lights fires when asked). */
    public void m_46075_(boolean spawnParticles) {
        // KEEP lights no fire here; the game still places fire on chosen positions when fire is
        // set.
        if (blockInteraction == BlockInteraction.KEEP) return;
        for (BlockPos p : toBlow) level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
        if (fire) {
            for (BlockPos p : toBlow) {
                if (level.f_46441_.m_188503_(3) == 0 && level.m_46859_(p) && level.m_8055_(p.m_7495_()).m_280296_()) {
                    level.m_7731_(p, Blocks.f_50083_.m_49966_(), 3);
                }
            }
        }
    }

    /** What an explosion does to blocks. */
    public enum BlockInteraction {
        KEEP, DESTROY, DESTROY_WITH_DECAY
    }
}
