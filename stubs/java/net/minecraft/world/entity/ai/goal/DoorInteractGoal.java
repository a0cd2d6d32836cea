// Stand-in for Minecraft's DoorInteractGoal: notices a door in the block the mob walks into.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class DoorInteractGoal extends Goal {
    protected Mob f_25189_;
    protected BlockPos f_25190_ = BlockPos.f_121853_;
    protected boolean f_25191_;
    private boolean passed;
    private float doorOpenDirX;
    private float doorOpenDirZ;

    public DoorInteractGoal(Mob mob) {
        this.f_25189_ = mob;
    }

    /** setOpen */
    protected void m_25195_(boolean open) {
        if (this.f_25191_) {
            // Both halves of the door turn (no neighbour updates in the stand-in to do it).
            for (BlockPos p : new BlockPos[]{this.f_25190_.m_7495_(), this.f_25190_, this.f_25190_.m_7494_()}) {
                BlockState state = this.f_25189_.m_9236_().m_8055_(p);
                if (state.m_60734_() instanceof DoorBlock && state.m_61143_(DoorBlock.f_52727_) != open) {
                    this.f_25189_.m_9236_().m_7731_(p, state.m_61124_(DoorBlock.f_52727_, open), 10);
                }
            }
        }
    }

    @Override
    public boolean m_8036_() {
        if (!this.f_25189_.f_19862_) return false;
        // Looks one block ahead along the mob's facing, at feet and head height, and accepts any
        // DoorBlock; Minecraft instead checks the next nodes of the mob's path and takes only
        // doors that open by hand.
        float yaw = this.f_25189_.m_146908_() * ((float) Math.PI / 180F);
        double ax = this.f_25189_.m_20185_() - Math.sin(yaw);
        double az = this.f_25189_.m_20189_() + Math.cos(yaw);
        for (int dy = 0; dy <= 1; dy++) {
            BlockPos pos = BlockPos.m_274561_(ax, this.f_25189_.m_20186_() + dy, az);
            BlockState state = this.f_25189_.m_9236_().m_8055_(pos);
            if (state.m_60734_() instanceof DoorBlock) {
                this.f_25190_ = pos;
                this.f_25191_ = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() { return !this.passed; }

    @Override
    public void m_8056_() {
        this.passed = false;
        this.doorOpenDirX = (float) ((double) this.f_25190_.m_123341_() + 0.5D - this.f_25189_.m_20185_());
        this.doorOpenDirZ = (float) ((double) this.f_25190_.m_123343_() + 0.5D - this.f_25189_.m_20189_());
    }

    @Override
    public boolean m_183429_() { return true; }

    @Override
    public void m_8037_() {
        float fx = (float) ((double) this.f_25190_.m_123341_() + 0.5D - this.f_25189_.m_20185_());
        float fz = (float) ((double) this.f_25190_.m_123343_() + 0.5D - this.f_25189_.m_20189_());
        if (this.doorOpenDirX * fx + this.doorOpenDirZ * fz < 0.0F) this.passed = true;
    }
}
