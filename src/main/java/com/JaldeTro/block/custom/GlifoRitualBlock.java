/*
 * Models the chalk strokes of a ritual circle. Each instance is either a point, which owns a
 * PuntaRitualBlockEntity and accepts items through SoporteRitualBlock.ponerOQuitar, or a plain
 * glyph with no entity and no interaction. Both kinds need a firm block face below them and erase
 * themselves when the block underneath stops supporting them. Removing a point drops its stored
 * item.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.entity.PedestalRitualBlockEntity;
import com.JaldeTro.block.entity.PuntaRitualBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Trazo del círculo de ritual dibujado en el suelo. Las puntas
 * ({@code punta = true}) guardan el objeto que pide la receta, como un
 * pedestal; los glifos solo son dibujo. Sin suelo firme debajo, el trazo se
 * borra.
 */
public class GlifoRitualBlock extends Block implements EntityBlock {

    /**
     * The glyph is a full-width slab one pixel high, and the point is two pixels high.
     */
    private static final VoxelShape GLIFO = Block.m_49796_(0, 0, 0, 16, 1, 16);
    private static final VoxelShape PUNTA = Block.m_49796_(0, 0, 0, 16, 2, 16);

    /** Si es una punta del círculo (guarda un objeto). */
    private final boolean punta;

    /**
     * The punta flag is fixed per block instance, so the shape, the block entity and the use
     * behaviour never change for a placed stroke.
     */
    public GlifoRitualBlock(BlockBehaviour.Properties properties, boolean punta) {
        super(properties);
        this.punta = punta;
    }

    public boolean esPunta() {
        return punta;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Glyphs return null and so never get a block entity. Only points store an item.
        return punta ? new PuntaRitualBlockEntity(pos, state) : null;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return punta ? PUNTA : GLIFO;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Points share the pedestal's put-or-take logic, while glyphs pass so the use falls
        // through.
        return punta ? SoporteRitualBlock.ponerOQuitar(level, pos, player, hand) : InteractionResult.PASS;
    }

    /** El trazo necesita suelo firme debajo. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos abajo = pos.m_7495_();
        // The block below must offer a sturdy upward face. Air or a partial block there fails the
        // check, and the stroke can then neither be placed nor stay.
        return level.m_8055_(abajo).m_60783_(level, abajo, Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only an update coming from below rechecks survival. When the support fails, the stroke
        // becomes the default state of Blocks.f_50016_, and any other neighbour change leaves it
        // untouched.
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A point's entity is matched as PedestalRitualBlockEntity, its base class, so alQuitar
        // drops the held item. Glyphs have no entity and skip this.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PedestalRitualBlockEntity soporte) {
            soporte.alQuitar(pos, state);
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
