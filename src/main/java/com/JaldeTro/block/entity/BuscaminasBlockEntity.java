/*
 * Keeps two per-block flags, isMine and isFlagged. Each setter marks the entity changed, and both
 * flags are saved to and restored from the block's tag.
 */
package com.JaldeTro.block.entity;

import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BuscaminasBlockEntity extends BlockEntity {
    private boolean isMine = false;
    private boolean isFlagged = false;

    public BuscaminasBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BUSCAMINAS_BE, pos, state);
    }

    public void setMine(boolean mine) {
        this.isMine = mine;
        this.m_6596_(); // Avisa al mundo que datos cambiaron
    }

    public boolean isMine() { return isMine; }

    public void setFlagged(boolean flagged) {
        this.isFlagged = flagged;
        this.m_6596_();
    }

    public boolean isFlagged() { return isFlagged; }

    @Override
    public void m_142466_(CompoundTag nbt) {
        ValueInput valueInput = ValueInput.of(nbt);

        // The parent loads first, from the same wrapped tag that the flags are then read from.
        super.m_142466_(valueInput.tag());
        // Missing keys fall back to false, so a tag without these entries loads as neither mine
        // nor flagged.
        this.isMine = Nbt.getBooleanOr(valueInput, "IsMine", false);
        this.isFlagged = Nbt.getBooleanOr(valueInput, "IsFlagged", false);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        ValueOutput valueOutput = ValueOutput.of(nbt);

        super.m_183515_(valueOutput.tag());
        // Keys must match the ones read in m_142466_, or a saved flag would load back as false.
        valueOutput.putBoolean("IsMine", this.isMine);
        valueOutput.putBoolean("IsFlagged", this.isFlagged);
    }
}
