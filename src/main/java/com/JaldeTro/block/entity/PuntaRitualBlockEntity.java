/*
 * Ritual tip entity that reuses the pedestal's behaviour under its own registered type and changes
 * only the height at which the held item is shown.
 */
package com.JaldeTro.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PuntaRitualBlockEntity extends PedestalRitualBlockEntity {

    public PuntaRitualBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PUNTA_RITUAL_BE, pos, state);
    }

    // Altura a la que se muestra el objeto
    @Override
    public float alturaObjeto() {
        return 0.35f;
    }
}
