package com.JaldeTro.block.custom;

import com.JaldeTro.world.dimension.BosqueMagicoDim;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Portal del bosque mágico: llena el hueco de un marco de madera de árbol
 * mágico ({@link BosqueMagicoDim#encender}). Quien entra pasa del mundo al
 * bosque mágico, o del bosque a la superficie, y aparece en el portal más
 * cercano del otro lado (o en uno nuevo, {@link BosqueMagicoDim#portalDestino}).
 * Si el marco deja de estar entero, el portal se apaga.
 */
public class PortalBosqueBlock extends Block {

    /** Eje del marco: X o Z. */
    public static final EnumProperty<Direction.Axis> AXIS =
            EnumProperty.m_61598_("axis", Direction.Axis.class, Direction.Axis.X, Direction.Axis.Z);

    private static final VoxelShape FORMA_X = Block.m_49796_(0, 0, 6, 16, 16, 10);
    private static final VoxelShape FORMA_Z = Block.m_49796_(6, 0, 0, 10, 16, 16);

    public PortalBosqueBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.X));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(AXIS) == Direction.Axis.X ? FORMA_X : FORMA_Z;
    }

    /** Si el marco se rompe o se llena el hueco, el portal desaparece. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return BosqueMagicoDim.sigueEntero(level, pos, state.m_61143_(AXIS)) ? state : Blocks.f_50016_.m_49966_();
    }

    /** Cruza al jugador al otro lado. */
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!(level instanceof ServerLevel server) || !(entity instanceof ServerPlayer player) || player.m_20159_()) return;
        // La espera de portal del juego: mientras dura, seguir en el portal la
        // renueva, para no rebotar en el portal de llegada.
        if (player.m_20092_()) {
            player.m_20091_();
            return;
        }
        MinecraftServer mc = server.m_7654_();
        boolean enBosque = server.m_46472_() == BosqueMagicoDim.NIVEL;
        ServerLevel destino = mc.m_129880_(enBosque ? Level.f_46428_ : BosqueMagicoDim.NIVEL);
        if (destino == null) return;
        BlockPos llegada = BosqueMagicoDim.portalDestino(destino, pos);
        player.m_20091_();
        player.m_8999_(destino, llegada.m_123341_() + 0.5, llegada.m_123342_(), llegada.m_123343_() + 0.5,
                player.m_146908_(), player.m_146909_());
    }
}
