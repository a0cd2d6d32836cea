/*
 * Reuses PedestalRitualBlockEntity's behaviour under its own block entity type, reporting an
 * alturaObjeto of 1.3.
 */
package com.JaldeTro.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AltarRitualBlockEntity extends PedestalRitualBlockEntity {
    public AltarRitualBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ALTAR_RITUAL_BE, pos, state);
    }

    @Override
    public float alturaObjeto() {
        return 1.3f;
    }
}
