/*
 * Records a giant tree as one structure piece holding only a seed, a base position, a shape
 * variant and a leaf-colour flag. During chunk generation it rebuilds the tree from those four
 * values. Placement uses the first constructor and reloading uses the tag constructor, so the keys
 * read there must match the keys the save method writes.
 */
package com.JaldeTro.world.estructura;

import com.JaldeTro.compat.Nbt;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * El árbol gigante generado como estructura: la pieza guarda solo la semilla,
 * la base, la variante y el color de las hojas, y regenera el árbol en cada
 * chunk que toca.
 */
public class ArbolGigantePiece extends StructurePiece {
    private final long semilla;
    private final BlockPos base;
    private final ArbolGiganteForma.Variante variante;
    private final boolean azul;

    public ArbolGigantePiece(long semilla, BlockPos base, ArbolGiganteForma.Variante variante, boolean azul) {
        // The box comes from a static helper because the super call must come first, before any
        // field is assigned.
        super(ModEstructuras.PIEZA_ARBOL_GIGANTE, 0, caja(base, variante));
        this.semilla = semilla;
        this.base = base;
        this.variante = variante;
        this.azul = azul;
    }

    public ArbolGigantePiece(CompoundTag tag) {
        super(ModEstructuras.PIEZA_ARBOL_GIGANTE, tag);
        // Each key here matches one written by the save method; the last argument of each Nbt read
        // is the fallback passed in.
        this.semilla = Nbt.getLongOr(tag, "Semilla", 0L);
        this.base = new BlockPos(Nbt.getIntOr(tag, "BX", 0), Nbt.getIntOr(tag, "BY", 0),
                Nbt.getIntOr(tag, "BZ", 0));
        this.variante = ArbolGiganteForma.Variante.de(Nbt.getStringOr(tag, "Variante", "normal"));
        this.azul = Nbt.getBooleanOr(tag, "Azul", false);
    }

    /**
     * The box spans alcance blocks each way horizontally around the base, and vertically from
     * hondo below it to altoMax above it, so it covers every chunk the tree can reach.
     */
    private static BoundingBox caja(BlockPos centro, ArbolGiganteForma.Variante forma) {
        int alcance = forma.alcance();
        return new BoundingBox(centro.m_123341_() - alcance, centro.m_123342_() - forma.hondo(),
                centro.m_123343_() - alcance, centro.m_123341_() + alcance, centro.m_123342_() + forma.altoMax(),
                centro.m_123343_() + alcance);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128356_("Semilla", semilla);
        tag.m_128405_("BX", base.m_123341_());
        tag.m_128405_("BY", base.m_123342_());
        tag.m_128405_("BZ", base.m_123343_());
        // The variant is written lower-case in the root locale, so the stored text does not depend
        // on the machine's locale.
        tag.m_128359_("Variante", variante.name().toLowerCase(Locale.ROOT));
        tag.m_128379_("Azul", azul);
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, BoundingBox chunk, ChunkPos chunkPos, BlockPos referencePos) {
        // Every chunk the piece touches makes this same call with the same seed, base, variant and
        // colour. The writer gets the chunk box's method reference, which ties block placement to
        // that box.
        ArbolGiganteForma.generar(semilla, base, variante,
                ArbolGiganteBloques.en(level, chunk::m_260866_, azul));
    }
}
