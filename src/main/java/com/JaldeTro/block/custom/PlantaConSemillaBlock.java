/*
 * A wild plant whose state records whether it still holds a seed. Using it while SEMILLA is true
 * drops one seed item and clears SEMILLA. Random ticks are enabled only while SEMILLA is false,
 * and a tick sets SEMILLA and SILVESTRE back to true. The plant therefore alternates between
 * harvestable and waiting, and it costs no random-tick work while it is full.
 */
package com.JaldeTro.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class PlantaConSemillaBlock extends PlantaSilvestreBlock {
    public static final BooleanProperty SEMILLA = BooleanProperty.m_61465_("semilla");
    /**
     * Set to true by the constructor and by every random tick, but never read in this class.
     */
    public static final BooleanProperty SILVESTRE = BooleanProperty.m_61465_("silvestre");

    /** La semilla que la planta da al usarla mientras la tiene (SEMILLA). */
    private final Supplier<Item> semilla;

    public PlantaConSemillaBlock(Supplier<Item> semilla, BlockBehaviour.Properties properties) {
        super(properties);
        this.semilla = semilla;
        // Both properties default to true, so a newly placed plant can be harvested at once.
        this.m_49959_(((BlockState)this.f_49792_.m_61090_()).m_61124_(SEMILLA, true).m_61124_(SILVESTRE, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Calling super first keeps whatever properties the parent chain defines before these two
        // are added.
        super.m_7926_(builder);
        builder.m_61104_(new Property[]{SEMILLA, SILVESTRE});
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Random ticking is on only while the seed is missing, so a full plant never ticks.
        return !state.m_61143_(SEMILLA);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // One random tick always restores the seed, with no chance roll, so the refill delay comes
        // only from how often random ticks arrive.
        level.m_7731_(pos, state.m_61124_(SEMILLA, true).m_61124_(SILVESTRE, true), 3);
    }

    /** Usarla mientras tiene la semilla la suelta y la deja sin ella, hasta que el tick aleatorio se la devuelve. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Without a seed the use passes through, so held items or other handlers still get the
        // click.
        if (!state.m_61143_(SEMILLA)) return InteractionResult.PASS;
        if (!level.m_5776_()) {
            // The drop and state change happen only on the server, and this.semilla is evaluated
            // on each harvest.
            m_49840_(level, pos, new ItemStack(this.semilla.get()));
            level.m_7731_(pos, state.m_61124_(SEMILLA, false), 3);
        }
        return InteractionResult.SUCCESS;
    }
}
