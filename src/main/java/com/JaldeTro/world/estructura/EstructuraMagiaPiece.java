/*
 * Places one arcane structure from a named plan in two passes. First it writes the plan's blocks,
 * which are stored relative to an origin, at their absolute positions. Then it handles the extras:
 * chest loot tables, spawner contents and creatures. Only plan id, variant, seed, origin and the
 * clearing flag are saved. Each chunk rebuilds the full work from them and applies only what falls
 * inside its own box.
 */
package com.JaldeTro.world.estructura;

import com.JaldeTro.compat.Nbt;
import com.JaldeTro.estructura.EstructurasMagia;
import com.JaldeTro.estructura.Obra;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * Pieza única de las estructuras arcanas: coloca los bloques del plano (en
 * coordenadas relativas, con la variante ya elegida) en su posición absoluta,
 * y después los extras: cofres con su loot table, generadores y criaturas.
 */
public class EstructuraMagiaPiece extends StructurePiece {
    private final String plano;
    private final int variante;
    private final long semilla;
    private final BlockPos origen;
    /**
     * Passed through to planificar; the structure sets it to true only when the plan sits on the
     * surface.
     */
    private final boolean limpiar;

    public EstructuraMagiaPiece(String plano, int variante, long semilla, BlockPos origen, boolean limpiar) {
        super(ModEstructuras.PIEZA_ESTRUCTURA_MAGIA, 0, caja(plano, origen));
        this.plano = plano;
        this.variante = variante;
        this.semilla = semilla;
        this.origen = origen;
        this.limpiar = limpiar;
    }

    public EstructuraMagiaPiece(CompoundTag tag) {
        super(ModEstructuras.PIEZA_ESTRUCTURA_MAGIA, tag);
        this.plano = Nbt.getStringOr(tag, "Plano", "obelisco");
        this.variante = Nbt.getIntOr(tag, "Variante", 0);
        this.semilla = Nbt.getLongOr(tag, "Semilla", 0L);
        this.origen = new BlockPos(Nbt.getIntOr(tag, "OX", 0), Nbt.getIntOr(tag, "OY", 0),
                Nbt.getIntOr(tag, "OZ", 0));
        // A missing flag reads as true here, unlike the other fallbacks, which are zero or the
        // "obelisco" plan.
        this.limpiar = Nbt.getBooleanOr(tag, "Limpiar", true);
    }

    /**
     * The box is inclusive, hence the minus one: a plan 7 wide starting at x 100 ends at x 106.
     */
    private static BoundingBox caja(String plano, BlockPos o) {
        EstructurasMagia.Plano def = EstructurasMagia.PLANOS.get(plano);
        return new BoundingBox(o.m_123341_(), o.m_123342_(), o.m_123343_(),
                o.m_123341_() + def.ancho() - 1, o.m_123342_() + def.alto() - 1,
                o.m_123343_() + def.fondo() - 1);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128359_("Plano", plano);
        tag.m_128405_("Variante", variante);
        tag.m_128356_("Semilla", semilla);
        tag.m_128405_("OX", origen.m_123341_());
        tag.m_128405_("OY", origen.m_123342_());
        tag.m_128405_("OZ", origen.m_123343_());
        tag.m_128379_("Limpiar", limpiar);
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, BoundingBox chunk, ChunkPos chunkPos, BlockPos referencePos) {
        // An unknown plan id produces nothing instead of going on to plan with a missing
        // definition.
        if (EstructurasMagia.PLANOS.get(plano) == null) return;

        // Planning is repeated for each chunk from the same four saved values; nothing about the
        // work is kept between chunks.
        Obra obra = EstructurasMagia.planificar(plano, variante, semilla, limpiar);

        for (Map.Entry<BlockPos, BlockState> entrada : obra.bloques().entrySet()) {
            BlockPos p = origen.m_121955_(entrada.getKey());
            // Positions outside the current chunk box are skipped here; the chunk that contains
            // them writes them.
            if (chunk.m_71051_(p)) level.m_7731_(p, entrada.getValue(), 2);
        }

        // Extras run after every block is placed because the spawner branch looks up the block
        // entity at p. That lookup finds a spawner only if the block loop already put one there.
        for (Obra.Extra extra : obra.extras()) {
            BlockPos p = origen.m_121955_(extra.pos());
            if (!chunk.m_71051_(p)) continue;
            // cada extra se atiende solo por su primer campo presente:
            if (extra.cofre() != null) {
                RandomizableContainerBlockEntity.m_222766_(level, random, p,
                        new ResourceLocation("trotumanmod", "chests/" + extra.cofre()));
            } else if (extra.generador() != null) {
                if (level.m_7702_(p) instanceof SpawnerBlockEntity spawner) {
                    spawner.m_252803_(extra.generador(), random);
                }
            } else if (extra.criatura() != null) {
                Mob mob = (Mob) extra.criatura().m_20615_(level.m_6018_());
                if (mob != null) {
                    // The creature is centred on the block horizontally by adding 0.5 to the x and
                    // z coordinates, and keeps the block's y.
                    mob.m_6027_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
                    mob.m_21530_();
                    // The creature is prepared with the STRUCTURE spawn type before the next line
                    // adds it to the level.
                    mob.m_6518_(level, level.m_6436_(p), MobSpawnType.STRUCTURE, null, null);
                    level.m_47205_(mob);
                }
            }
        }
    }
}
