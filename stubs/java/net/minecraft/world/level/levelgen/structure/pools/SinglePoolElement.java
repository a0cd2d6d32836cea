// Stand-in for Minecraft's SinglePoolElement: a pool choice that is one structure template, with the processor list applied to it; places it rigidly.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.FrontAndTop;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JigsawBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class SinglePoolElement extends StructurePoolElement {
    private final ResourceLocation template;
    private final ResourceLocation processors;

    /** template: the template's id; processors: the id of its processor list ("minecraft:empty" for none) */
    public SinglePoolElement(ResourceLocation template, ResourceLocation processors, StructureTemplatePool.Projection projection) {
        super(projection);
        this.template = template;
        this.processors = processors;
    }

    /** The id of the template. */
    public ResourceLocation template() { return template; }

    /** The id of the processor list. */
    public ResourceLocation processors() { return processors; }

    /** A jigsaw connector of the placed template: its place, the way it faces and its top, and its data (name, target, pool...). */
    public record Jigsaw(BlockPos pos, Direction front, Direction top, CompoundTag nbt) {
    }

    /** The template; an empty one when no such file ships (the game's getOrCreate). */
    private StructureTemplate load(StructureTemplateManager templates) {
        return templates.m_230407_(template).orElseGet(StructureTemplate::new);
    }

    /** getBoundingBox: the box the template fills when placed at pos, turned by rotation. */
    public BoundingBox getBoundingBox(StructureTemplateManager templates, BlockPos pos, Rotation rotation) {
        StructureTemplate t = load(templates);
        StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(rotation);
        BlockPos far = new BlockPos(t.m_163801_().m_123341_() - 1, t.m_163801_().m_123342_() - 1, t.m_163801_().m_123343_() - 1);
        return BoundingBox.fromCorners(StructureTemplate.calculateRelativePosition(settings, BlockPos.f_121853_).m_121955_(pos),
                StructureTemplate.calculateRelativePosition(settings, far).m_121955_(pos));
    }

    /** getShuffledJigsawBlocks: the template's jigsaw connectors where they land when placed at pos, turned, in random order. */
    public List<Jigsaw> getShuffledJigsawBlocks(StructureTemplateManager templates, BlockPos pos, Rotation rotation, RandomSource random) {
        StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(rotation);
        List<Jigsaw> out = new ArrayList<>();
        for (StructureTemplate.StructureBlockInfo info : load(templates).blocks()) {
            if (!info.state().m_60713_(Blocks.JIGSAW)) continue;
            FrontAndTop o = info.state().m_61143_(JigsawBlock.f_54222_);
            out.add(new Jigsaw(StructureTemplate.calculateRelativePosition(settings, info.pos()).m_121955_(pos),
                    rotation.m_55954_(o.m_122625_()), rotation.m_55954_(o.m_122629_()), info.nbt() == null ? new CompoundTag() : info.nbt()));
        }
        Collections.shuffle(out, new java.util.Random(random.m_188505_()));
        return out;
    }

    /**
     * place: the template at pos, turned, through the element's processor list; each jigsaw block becomes its final state
     * (placed rigidly whatever the projection: the stand-in does not follow the terrain).
     */
    public boolean place(StructureTemplateManager templates, ServerLevelAccessor level, BlockPos pos, Rotation rotation, RandomSource random) {
        StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(rotation);
        settings.addProcessor(new StructureProcessor() {
            @Override
            public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot,
                    StructureTemplate.StructureBlockInfo blockInfo, StructureTemplate.StructureBlockInfo relativeBlockInfo,
                    StructurePlaceSettings settings) {
                if (!relativeBlockInfo.state().m_60713_(Blocks.JIGSAW)) return relativeBlockInfo;
                String finalState = relativeBlockInfo.nbt() == null ? "" : relativeBlockInfo.nbt().m_128461_("final_state");
                return new StructureTemplate.StructureBlockInfo(relativeBlockInfo.pos(), parseState(finalState), null);
            }

            // The game's jigsaw_replacement type; the stand-in never saves this processor, so it has none.
            @Override
            protected StructureProcessorType<?> m_6953_() { return null; }
        });
        if (!processors.toString().equals("minecraft:empty")) {
            StructureProcessorList list = RegistryAccess.BUILT_IN.m_175515_(Registries.f_257011_).m_7745_(processors);
            if (list == null) throw new IllegalStateException("Missing processor list " + processors);
            list.list().forEach(settings::addProcessor);
        }
        return load(templates).m_230328_(level, pos, pos, settings, random, 2);
    }

    /** A block state written as "id" or "id[key=value,...]" (air when empty or unknown). */
    private static BlockState parseState(String text) {
        if (text.isEmpty()) return Blocks.f_50016_.m_49966_();
        CompoundTag tag = new CompoundTag();
        int open = text.indexOf('[');
        tag.m_128359_("Name", open < 0 ? text : text.substring(0, open));
        if (open >= 0) {
            CompoundTag props = new CompoundTag();
            for (String kv : text.substring(open + 1, text.length() - 1).split(",")) {
                String[] p = kv.split("=");
                if (p.length == 2) props.m_128359_(p[0].trim(), p[1].trim());
            }
            tag.m_128365_("Properties", props);
        }
        return BlockState.CODEC.parse(NbtOps.f_128958_, tag).result().orElse(Blocks.f_50016_.m_49966_());
    }
}
