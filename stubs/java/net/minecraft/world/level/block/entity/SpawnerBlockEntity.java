// Stand-in for Minecraft's SpawnerBlockEntity: a monster spawner's block entity, keeping the entity type it spawns.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity {
    private EntityType<?> entityType;

    public SpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58920_, pos, state);
    }

    /** setEntityId */
    public void m_252803_(EntityType<?> type, RandomSource random) {
        this.entityType = type;
        m_6596_();
    }
}
