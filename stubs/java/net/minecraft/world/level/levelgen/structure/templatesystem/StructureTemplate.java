// Stand-in for Minecraft's StructureTemplate: a saved box of blocks (one palette) and entities, placed into a level when called.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class StructureTemplate {
    private static final ResourceLocation STRUCTURE_VOID = new ResourceLocation("structure_void");
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private final List<StructureEntityInfo> entities = new ArrayList<>();
    private Vec3i size = new Vec3i(0, 0, 0);

    public StructureTemplate() {
    }

    /** getSize */
    public Vec3i m_163801_() { return size; }

    /** getSize(Rotation): the size with x and z swapped by a quarter turn. */
    public Vec3i getSize(Rotation rotation) {
        return switch (rotation) {
            case COUNTERCLOCKWISE_90, CLOCKWISE_90 -> new Vec3i(size.m_123343_(), size.m_123342_(), size.m_123341_());
            default -> size;
        };
    }

    /** The saved blocks, at their positions inside the template (vanilla keeps them private; the mod reads them). */
    public List<StructureBlockInfo> blocks() { return blocks; }

    /** load: reads the .nbt layout ("size", "palette", "blocks", "entities"); blocks not known here become air. */
    public void load(CompoundTag tag) {
        blocks.clear();
        entities.clear();
        ListTag sizeTag = tag.m_128437_("size", 3);
        size = sizeTag.size() == 3 ? new Vec3i(i(sizeTag, 0), i(sizeTag, 1), i(sizeTag, 2)) : new Vec3i(0, 0, 0);
        ListTag paletteTag = tag.m_128437_("palette", 10);
        if (paletteTag.isEmpty()) {
            ListTag palettes = tag.m_128437_("palettes", 9);
            if (!palettes.isEmpty()) paletteTag = (ListTag) palettes.get(0);
        }
        List<BlockState> palette = new ArrayList<>();
        BlockState air = Blocks.f_50016_.m_49966_();
        for (int p = 0; p < paletteTag.size(); p++) {
            palette.add(BlockState.CODEC.parse(NbtOps.f_128958_, paletteTag.m_128728_(p)).result().orElse(air));
        }
        ListTag blocksTag = tag.m_128437_("blocks", 10);
        for (int b = 0; b < blocksTag.size(); b++) {
            CompoundTag block = blocksTag.m_128728_(b);
            ListTag pos = block.m_128437_("pos", 3);
            int state = block.m_128451_("state");
            if (state < 0 || state >= palette.size() || pos.size() != 3) continue;
            CompoundTag nbt = block.m_128441_("nbt") ? block.m_128469_("nbt") : null;
            blocks.add(new StructureBlockInfo(new BlockPos(i(pos, 0), i(pos, 1), i(pos, 2)), palette.get(state), nbt));
        }
        ListTag entitiesTag = tag.m_128437_("entities", 10);
        for (int e = 0; e < entitiesTag.size(); e++) {
            CompoundTag entity = entitiesTag.m_128728_(e);
            ListTag pos = entity.m_128437_("pos", 6);
            ListTag blockPos = entity.m_128437_("blockPos", 3);
            if (pos.size() != 3 || !entity.m_128441_("nbt")) continue;
            Vec3 exact = new Vec3(d(pos, 0), d(pos, 1), d(pos, 2));
            BlockPos cell = blockPos.size() == 3 ? new BlockPos(i(blockPos, 0), i(blockPos, 1), i(blockPos, 2))
                    : new BlockPos((int) Math.floor(exact.f_82479_), (int) Math.floor(exact.f_82480_), (int) Math.floor(exact.f_82481_));
            entities.add(new StructureEntityInfo(exact, cell, entity.m_128469_("nbt")));
        }
    }

    private static int i(ListTag list, int index) {
        Tag t = list.get(index);
        return t instanceof NumericTag n ? n.m_7047_() : 0;
    }

    private static double d(ListTag list, int index) {
        Tag t = list.get(index);
        return t instanceof NumericTag n ? n.m_7061_() : 0.0D;
    }

    /**
     * placeInWorld: puts the blocks (turned and mirrored by the settings, run through its processors) at offset, with
     * their block entity data, and the entities unless the settings ignore them. False when the template is empty.
     */
    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) {
        if (blocks.isEmpty()) return false;
        for (StructureBlockInfo info : processBlockInfos(level, offset, pivot, settings, blocks)) {
            BlockState state = info.state().m_60715_(settings.getMirror()).m_60717_(settings.getRotation());
            if (STRUCTURE_VOID.equals(BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()))) continue;
            level.m_7731_(info.pos(), state, flags);
            if (info.nbt() != null) {
                BlockEntity be = level.m_7702_(info.pos());
                if (be != null) {
                    CompoundTag data = info.nbt().m_6426_();
                    data.m_128405_("x", info.pos().m_123341_());
                    data.m_128405_("y", info.pos().m_123342_());
                    data.m_128405_("z", info.pos().m_123343_());
                    be.m_142466_(data);
                }
            }
        }
        if (!settings.isIgnoreEntities()) placeEntities(level, offset, settings);
        return true;
    }

    /** Adds each saved entity of a registered type at its turned position (the rest of its saved data is not applied). */
    private void placeEntities(ServerLevelAccessor level, BlockPos offset, StructurePlaceSettings settings) {
        for (StructureEntityInfo info : entities) {
            ResourceLocation id = ResourceLocation.m_135820_(info.nbt().m_128461_("id"));
            if (id == null || !BuiltInRegistries.f_256780_.m_7804_(id)) continue;
            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
            Entity entity = type.m_20615_(level.m_6018_());
            if (entity == null) continue;
            BlockPos cell = calculateRelativePosition(settings, info.blockPos()).m_121955_(offset);
            Vec3 inCell = new Vec3(info.pos().f_82479_ - info.blockPos().m_123341_(), info.pos().f_82480_ - info.blockPos().m_123342_(),
                    info.pos().f_82481_ - info.blockPos().m_123343_());
            double x = cell.m_123341_() + turnX(inCell, settings.getRotation());
            double z = cell.m_123343_() + turnZ(inCell, settings.getRotation());
            entity.m_7678_(x, cell.m_123342_() + inCell.f_82480_, z, entity.m_146908_(), entity.m_146909_());
            level.m_47205_(entity);
        }
    }

    private static double turnX(Vec3 v, Rotation r) {
        return switch (r) {
            case CLOCKWISE_90 -> 1.0D - v.f_82481_;
            case CLOCKWISE_180 -> 1.0D - v.f_82479_;
            case COUNTERCLOCKWISE_90 -> v.f_82481_;
            default -> v.f_82479_;
        };
    }

    private static double turnZ(Vec3 v, Rotation r) {
        return switch (r) {
            case CLOCKWISE_90 -> v.f_82479_;
            case CLOCKWISE_180 -> 1.0D - v.f_82481_;
            case COUNTERCLOCKWISE_90 -> 1.0D - v.f_82479_;
            default -> v.f_82481_;
        };
    }

    /**
     * processBlockInfos: each block turned about the settings' pivot and moved by offset to its place in the world, then
     * run through the settings' processors (which also get pivot).
     */
    public static List<StructureBlockInfo> processBlockInfos(ServerLevelAccessor level, BlockPos offset, BlockPos pivot,
            StructurePlaceSettings settings, List<StructureBlockInfo> infos) {
        List<StructureBlockInfo> processed = new ArrayList<>();
        List<StructureBlockInfo> originals = new ArrayList<>();
        for (StructureBlockInfo original : infos) {
            BlockPos pos = calculateRelativePosition(settings, original.pos()).m_121955_(offset);
            StructureBlockInfo info = new StructureBlockInfo(pos, original.state(), original.nbt());
            for (StructureProcessor processor : settings.getProcessors()) {
                if (info == null) break;
                info = processor.m_7382_(level, offset, pivot, original, info, settings);
            }
            if (info != null) {
                processed.add(info);
                originals.add(original);
            }
        }
        for (StructureProcessor processor : settings.getProcessors()) {
            processed = processor.m_276976_(level, offset, pivot, originals, processed, settings);
        }
        return processed;
    }

    /** calculateRelativePosition: a template position turned and mirrored as the settings say. */
    public static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos pos) {
        return transform(pos, settings.getMirror(), settings.getRotation(), settings.getRotationPivot());
    }

    /** transform: mirror first, then the quarter turns about the pivot. */
    public static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        boolean mirrored = true;
        switch (mirror) {
            case LEFT_RIGHT -> z = -z;
            case FRONT_BACK -> x = -x;
            default -> mirrored = false;
        }
        int px = pivot.m_123341_();
        int pz = pivot.m_123343_();
        return switch (rotation) {
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x);
            case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
            default -> mirrored ? new BlockPos(x, y, z) : pos;
        };
    }

    /** A saved block: its position inside the template, its state and its block entity data (null when none). */
    public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {
    }

    /** A saved entity: its exact position and cell inside the template, and its data. */
    public record StructureEntityInfo(Vec3 pos, BlockPos blockPos, CompoundTag nbt) {
    }
}
