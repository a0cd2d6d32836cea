/*
 * A cauldron block tied to a CalderoBlockEntity. The block creates one entity per placed block,
 * and on the server it hands ticking for that entity type to CalderoBlockEntity.tick. When a
 * player uses the block, it opens that entity as a menu. When the block is replaced by a different
 * block, it drops the entity's stored items. The state carries one boolean, LLENO, which starts
 * false. The static hayCalor only inspects the block directly below the given position, so callers
 * can query it without an instance.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.entity.CalderoBlockEntity;
import com.JaldeTro.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class CalderoDePocimasBlock extends Block implements EntityBlock {

    /**
     * Registered in m_7926_ and defaulted to false in the constructor; no method in this class
     * ever switches it.
     */
    public static final BooleanProperty LLENO = BooleanProperty.m_61465_("lleno");

    /**
     * Coordinates are in sixteenths of a block: a body from y 2 to 13 inset one unit on every
     * side, four 2x2 feet at the corners from y 0 to 2, and then that union is combined with the
     * inner box x/z 3..13, y 4..13 by the given boolean op.
     */
    private static final VoxelShape FORMA = Shapes.m_83113_(
            Shapes.m_83124_(
                    Block.m_49796_(1, 2, 1, 15, 13, 15),
                    Block.m_49796_(2, 0, 2, 4, 2, 4),
                    Block.m_49796_(12, 0, 2, 14, 2, 4),
                    Block.m_49796_(2, 0, 12, 4, 2, 14),
                    Block.m_49796_(12, 0, 12, 14, 2, 14)
            ),
            Block.m_49796_(3, 4, 3, 13, 13, 13),
            BooleanOp.f_82685_
    );

    public CalderoDePocimasBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // m_7926_ runs during the Block constructor, so LLENO already exists in the state
        // definition when this default is set here.
        this.m_49959_((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(LLENO, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{LLENO});
    }

    /**
     * Returns the same precomputed shape for every state, position and context, so FORMA is built
     * once at class load.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FORMA;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * True when the block below passes the campfire state check, carries the tag in f_13076_, or
     * is one of two specific blocks; any other block below, air included, gives false.
     */
    public static boolean hayCalor(Level level, BlockPos pos) {
        BlockState abajo = level.m_8055_(pos.m_7495_());
        return CampfireBlock.m_51319_(abajo)
                || abajo.m_204336_(BlockTags.f_13076_)
                || abajo.m_60713_(Blocks.f_49991_)
                || abajo.m_60713_(Blocks.f_50450_);
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CalderoBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // On the client no ticker is returned, so CalderoBlockEntity.tick runs only on the server
        // side.
        if (level.m_5776_()) {
            return null;
        }
        // Compared by identity with the registered type, so the cast in the lambda is only reached
        // for this mod's cauldron entity type.
        if (type == ModBlockEntities.CALDERO_BE) {
            return (lvl, pos, st, be) -> CalderoBlockEntity.tick(lvl, pos, st, (CalderoBlockEntity) be);
        }
        return null;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return useWithoutItem(state, level, pos, player, hit);
    }

    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {

        // The menu opens only on the server, but both sides return SUCCESS so the client treats
        // the click as handled too.
        if (!level.m_5776_()) {
            var be = level.m_7702_(pos);

            if (be instanceof CalderoBlockEntity caldero) {
                player.m_5893_(caldero);
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when the block becomes a different block; a state-only change such as
        // toggling LLENO keeps the same block and keeps the inventory.
        if (!state.m_60713_(newState.m_60734_())) {
            var be = level.m_7702_(pos);

            if (be instanceof CalderoBlockEntity caldero) {
                Containers.m_19002_(level, pos, caldero);
            }
        }

        // Called after the drop so the block entity can still be read from the level while its
        // contents are spilled.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
