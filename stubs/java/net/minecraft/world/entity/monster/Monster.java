// Stand-in for Minecraft's Monster: a hostile pathfinder mob that gives experience and leaves on peaceful.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 5;
    }

    /** createMonsterAttributes */
    public static AttributeSupplier.Builder m_33035_() {
        return PathfinderMob.m_21552_().m_22266_(Attributes.f_22281_);
    }

    /** shouldDespawnInPeaceful */
    @Override
    protected boolean m_8028_() { return true; }

    /**
     * checkMonsterSpawnRules: not on peaceful, only in the dark (no light engine here: dark means
     * not under open sky by day) and on a block that can be stood on.
     */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason,
                                    BlockPos pos, RandomSource random) {
        if (level.m_46791_() == Difficulty.PEACEFUL) return false;
        boolean dark = reason == MobSpawnType.SPAWNER || !(level.m_6018_().m_46461_() && level.m_45527_(pos));
        return dark && level.m_8055_(pos.m_7495_()).m_280296_();
    }
}
