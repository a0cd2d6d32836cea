// Stand-in for Minecraft's StructurePlaceSettings: how a template is placed (mirror, rotation about a pivot, entities, processors).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    /**
     * The pivot cannot change here because the stub has no setter, whereas Minecraft's settings
     * can set it through setRotationPivot.
     */
    private final BlockPos rotationPivot = BlockPos.f_121853_;
    private boolean ignoreEntities;
    private final List<StructureProcessor> processors = new ArrayList<>();

    /** setMirror */
    public StructurePlaceSettings setMirror(Mirror mirror) { this.mirror = mirror; return this; }

    /** setRotation */
    public StructurePlaceSettings m_74379_(Rotation rotation) { this.rotation = rotation; return this; }

    /** setIgnoreEntities */
    public StructurePlaceSettings m_74392_(boolean ignoreEntities) { this.ignoreEntities = ignoreEntities; return this; }

    /** addProcessor */
    public StructurePlaceSettings addProcessor(StructureProcessor processor) { processors.add(processor); return this; }

    /** getMirror */
    public Mirror getMirror() { return mirror; }

    /** getRotation */
    public Rotation getRotation() { return rotation; }

    /** getRotationPivot */
    public BlockPos getRotationPivot() { return rotationPivot; }

    /** isIgnoreEntities */
    public boolean isIgnoreEntities() { return ignoreEntities; }

    /** getProcessors */
    public List<StructureProcessor> getProcessors() { return processors; }
}
