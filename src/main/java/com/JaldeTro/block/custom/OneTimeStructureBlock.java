/*
 * A single-use block that places a saved structure template over two server-side clicks. On
 * placement it takes a facing opposite the placer's horizontal direction. The first use finds the
 * template, sets IS_PREVIEWED, outlines the footprint for that facing with particles and reports
 * the rotated size. The second use places the template rotated by the facing at the block's own
 * position and then removes the block. IS_PREVIEWED is the only link between the two clicks, and a
 * freshly placed block always starts unpreviewed.
 */
package com.JaldeTro.block.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.BlockHitResult;

public class OneTimeStructureBlock extends Block {
    /**
     * Stays false until the first successful use finds the template; it is never reset to false
     * once set.
     */
    public static final BooleanProperty IS_PREVIEWED = BooleanProperty.m_61465_("is_previewed");
    public static final Property FACING = BlockStateProperties.f_61374_;

    /**
     * Looked up again on each click rather than cached, so a template that fails to load can still
     * be tried later.
     */
    private final ResourceLocation structureId;

    public OneTimeStructureBlock(BlockBehaviour.Properties properties, ResourceLocation structureId) {
        // The sound type is forced here, overriding whatever the caller put into properties.
        super(properties.m_60918_(SoundType.f_56743_));
        this.structureId = structureId;
        this.m_49959_((BlockState) this.m_49966_()
                .m_61124_(IS_PREVIEWED, false)
                .m_61124_(FACING, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(IS_PREVIEWED, FACING);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The opposite of the placer's horizontal direction, so a player looking north places a
        // block facing south.
        return (BlockState) this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return useWithoutItem(state, level, pos, player, hit);
    }

    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client does no work; all lookups, placement and messages happen on the server.
        if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
        }

        // This cast is reached only after the client case has already returned.
        ServerLevel serverLevel = (ServerLevel) level;

        // First click: preview only, with nothing placed in the world.
        if (!state.m_61143_(IS_PREVIEWED)) {
            StructureTemplateManager templateManager = serverLevel.m_215082_();
            Optional<StructureTemplate> optionalTemplate = templateManager.m_230407_(this.structureId);

            if (optionalTemplate.isPresent()) {
                StructureTemplate template = optionalTemplate.get();
                Vec3i originalSize = template.m_163801_();
                Direction facing = (Direction) state.m_61143_(FACING);
                // Only used for the message; for example, a 5x3x9 template facing EAST reports 9 x
                // 3 x 5.
                Vec3i rotatedSize = getRotatedSize(originalSize, facing);

                // Flag 3 updates the block and notifies neighbours and clients, so the next click
                // reads IS_PREVIEWED as true.
                level.m_7731_(pos, state.m_61124_(IS_PREVIEWED, true), 3);

                // Gets the unrotated size; showStructurePreview swaps width and depth itself for
                // EAST and WEST.
                showStructurePreview(serverLevel, pos, originalSize, facing);

                String directionName = getDirectionName(facing);
                player.m_213846_(Component.m_237113_(
                        String.format(
                                "§e[Preview] Orientación: §b%s §e| Tamaño: §b%d x %d x %d §e- Click para construir",
                                directionName,
                                rotatedSize.m_123341_(),
                                rotatedSize.m_123342_(),
                                rotatedSize.m_123343_()
                        )
                ));
                return InteractionResult.CONSUME;
            }
            // The state stays unpreviewed here, so clicking again repeats the lookup instead of
            // moving on to building.
            player.m_213846_(Component.m_237113_("§c[Error] Estructura no encontrada: " + this.structureId.toString()));
            return InteractionResult.FAIL;
        }

        // Second click: the template is fetched again because nothing from the preview step is
        // stored.
        StructureTemplateManager templateManager = serverLevel.m_215082_();
        Optional<StructureTemplate> optionalTemplate = templateManager.m_230407_(this.structureId);

        if (optionalTemplate.isPresent()) {
            StructureTemplate template = optionalTemplate.get();
            Direction facing = (Direction) state.m_61143_(FACING);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .m_74379_(getRotationFromDirection(facing))
                    .m_74392_(false);

            // pos is both the placement origin and the rotation pivot, so the template turns about
            // the block's own position; flag 2 is the update flag passed for every placed block.
            template.m_230328_(
                    serverLevel,
                    pos,
                    pos,
                    settings,
                    serverLevel.m_213780_(),
                    2
            );

            player.m_213846_(Component.m_237113_("§a[Estructura construida con éxito!]"));
        } else {
            player.m_213846_(Component.m_237113_("§c[Error] No se pudo cargar la estructura"));
        }

        // Checked first because the placed structure may already have overwritten this position;
        // the block is removed whether or not the template loaded.
        if (serverLevel.m_8055_(pos).m_60713_(this)) {
            serverLevel.m_46961_(pos, false);
        }
        return InteractionResult.CONSUME;
    }

    /**
     * NORTH is the template's unrotated orientation, and each step clockwise adds 90 degrees; any
     * other direction falls back to no rotation.
     */
    private Rotation getRotationFromDirection(Direction direction) {
        return switch (direction) {
            case NORTH -> Rotation.NONE;
            case EAST -> Rotation.CLOCKWISE_90;
            case SOUTH -> Rotation.CLOCKWISE_180;
            case WEST -> Rotation.COUNTERCLOCKWISE_90;
            default -> Rotation.NONE;
        };
    }

    /**
     * A quarter turn exchanges the x and z extents while height is unchanged; NORTH and SOUTH keep
     * the template's own order.
     */
    private Vec3i getRotatedSize(Vec3i originalSize, Direction facing) {
        int x = originalSize.m_123341_();
        int y = originalSize.m_123342_();
        int z = originalSize.m_123343_();

        return switch (facing) {
            case NORTH, SOUTH -> new Vec3i(x, y, z);
            case EAST, WEST -> new Vec3i(z, y, x);
            default -> originalSize;
        };
    }

    private String getDirectionName(Direction direction) {
        return switch (direction) {
            case NORTH -> "Norte";
            case EAST -> "Este";
            case SOUTH -> "Sur";
            case WEST -> "Oeste";
            default -> "Desconocido";
        };
    }

    /**
     * Moves the box corner so the outline extends away from the block toward the rotated
     * footprint. For example, width 5 and depth 9 facing SOUTH shift the start by -4 in x and -8
     * in z; EAST and WEST also swap width and depth. Any other facing draws nothing, since the
     * switch has no default.
     */
    private void showStructurePreview(ServerLevel level, BlockPos startPos, Vec3i size, Direction facing) {
        int width = size.m_123341_();
        int height = size.m_123342_();
        int depth = size.m_123343_();
        double particleDensity = 0.5;

        switch (facing) {
            case NORTH:
                drawBoundingBox(level, startPos, width, height, depth, particleDensity);
                break;
            case EAST:
                drawBoundingBox(level, startPos.m_7918_(-(depth - 1), 0, 0), depth, height, width, particleDensity);
                break;
            case SOUTH:
                drawBoundingBox(level, startPos.m_7918_(-(width - 1), 0, -(depth - 1)), width, height, depth, particleDensity);
                break;
            case WEST:
                drawBoundingBox(level, startPos.m_7918_(0, 0, -(width - 1)), depth, height, width, particleDensity);
                break;
        }
    }

    /**
     * Draws the 12 edges of the box: four vertical corner posts, four edges in the bottom layer
     * and four in the top layer, with the far edges offset by size minus one block.
     */
    private void drawBoundingBox(ServerLevel level, BlockPos start, int width, int height, int depth, double density) {
        spawnVerticalEdge(level, start, height, density);
        spawnVerticalEdge(level, start.m_7918_(width - 1, 0, 0), height, density);
        spawnVerticalEdge(level, start.m_7918_(0, 0, depth - 1), height, density);
        spawnVerticalEdge(level, start.m_7918_(width - 1, 0, depth - 1), height, density);

        spawnHorizontalEdgeX(level, start, width, density);
        spawnHorizontalEdgeX(level, start.m_7918_(0, 0, depth - 1), width, density);

        spawnHorizontalEdgeZ(level, start, depth, density);
        spawnHorizontalEdgeZ(level, start.m_7918_(width - 1, 0, 0), depth, density);

        BlockPos topPos = start.m_7918_(0, height - 1, 0);
        spawnHorizontalEdgeX(level, topPos, width, density);
        spawnHorizontalEdgeX(level, topPos.m_7918_(0, 0, depth - 1), width, density);
        spawnHorizontalEdgeZ(level, topPos, depth, density);
        spawnHorizontalEdgeZ(level, topPos.m_7918_(width - 1, 0, 0), depth, density);
    }

    private void spawnVerticalEdge(ServerLevel level, BlockPos start, int height, double density) {
        // A step of 0.5 gives two particles per block. For example, height 4 yields y = 0, 0.5,
        // ..., 3.5, which is 8 particles, each at the block's centre column with count 1 and zero
        // spread and speed so it sits exactly on the line.
        for (double y = 0; y < height; y += density) {
            level.m_8767_(
                    ParticleTypes.f_123810_,
                    start.m_123341_() + 0.5,
                    start.m_123342_() + y,
                    start.m_123343_() + 0.5,
                    1, 0, 0, 0, 0
            );
        }
    }

    private void spawnHorizontalEdgeX(ServerLevel level, BlockPos start, int width, double density) {
        // Unlike the other two axes, x starts at the block's edge rather than its centre, so this
        // edge begins half a block west of the corner posts.
        for (double x = 0; x < width; x += density) {
            level.m_8767_(
                    ParticleTypes.f_123810_,
                    start.m_123341_() + x,
                    start.m_123342_() + 0.5,
                    start.m_123343_() + 0.5,
                    1, 0, 0, 0, 0
            );
        }
    }

    private void spawnHorizontalEdgeZ(ServerLevel level, BlockPos start, int depth, double density) {
        // Mirrors spawnHorizontalEdgeX along z, with the same two-per-block spacing.
        for (double z = 0; z < depth; z += density) {
            level.m_8767_(
                    ParticleTypes.f_123810_,
                    start.m_123341_() + 0.5,
                    start.m_123342_() + 0.5,
                    start.m_123343_() + z,
                    1, 0, 0, 0, 0
            );
        }
    }
}
