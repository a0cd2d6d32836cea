/*
 * Declares the mod's structure types and structure piece types. Each is registered through
 * Platform when this class is initialized. Every structure type supplies its codec, and it is
 * paired with a piece type under the same id path. That piece type rebuilds saved pieces through
 * the piece's tag constructor. Calling the empty registrar method forces that initialization, and
 * the static fields then register in declaration order.
 */
package com.JaldeTro.world.estructura;

import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * Tipos de estructura y de pieza del mod, registrados a través de
 * {@link Platform}: {@link #ARBOL_GIGANTE}, {@link #POZO_ASTRALITA},
 * {@link #PUEBLO_FLOR}, {@link #RAIZ_PROFUNDA} y {@link #ESTRUCTURA_MAGIA}.
 */
public final class ModEstructuras {
    /**
     * Private constructor: the class only holds static registrations.
     */
    private ModEstructuras() {}

    /**
     * The structure type supplies only its codec, which is how the structure's settings and
     * parameters are read.
     */
    public static final StructureType<ArbolGiganteStructure> ARBOL_GIGANTE = Platform.register(
            BuiltInRegistries.f_256763_, id("arbol_gigante"), () -> ArbolGiganteStructure.CODEC);
    /**
     * The same path as the structure type is used, but in the piece-type registry. The factory
     * ignores the context and rebuilds the piece from its saved tag alone.
     */
    public static final StructurePieceType PIEZA_ARBOL_GIGANTE = Platform.register(
            BuiltInRegistries.f_257014_, id("arbol_gigante"),
            (context, tag) -> new ArbolGigantePiece(tag));

    public static final StructureType<PozoAstralitaStructure> POZO_ASTRALITA = Platform.register(
            BuiltInRegistries.f_256763_, id("pozo_astralita"), () -> PozoAstralitaStructure.CODEC);
    public static final StructurePieceType PIEZA_POZO_ASTRALITA = Platform.register(
            BuiltInRegistries.f_257014_, id("pozo_astralita"),
            (context, tag) -> new PozoAstralitaPiece(tag));

    public static final StructureType<PuebloFlorStructure> PUEBLO_FLOR = Platform.register(
            BuiltInRegistries.f_256763_, id("pueblo_flor"), () -> PuebloFlorStructure.CODEC);
    public static final StructurePieceType PIEZA_PUEBLO_FLOR = Platform.register(
            BuiltInRegistries.f_257014_, id("pueblo_flor"),
            (context, tag) -> new PuebloFlorPiece(tag));

    public static final StructureType<RaizProfundaStructure> RAIZ_PROFUNDA = Platform.register(
            BuiltInRegistries.f_256763_, id("raiz_profunda"), () -> RaizProfundaStructure.CODEC);
    public static final StructurePieceType PIEZA_RAIZ_PROFUNDA = Platform.register(
            BuiltInRegistries.f_257014_, id("raiz_profunda"),
            (context, tag) -> new RaizProfundaPiece(tag));

    // Estructuras arcanas por plano. Ver EstructurasMagia.
    public static final StructureType<EstructuraMagiaStructure> ESTRUCTURA_MAGIA = Platform.register(
            BuiltInRegistries.f_256763_, id("estructura_magia"), () -> EstructuraMagiaStructure.CODEC);
    /**
     * Saved arcane pieces reload through EstructuraMagiaPiece's tag constructor, whatever plan
     * they hold.
     */
    public static final StructurePieceType PIEZA_ESTRUCTURA_MAGIA = Platform.register(
            BuiltInRegistries.f_257014_, id("estructura_magia"),
            (context, tag) -> new EstructuraMagiaPiece(tag));

    /**
     * All ids share the "trotumanmod" namespace, which is also the namespace EstructuraMagiaPiece
     * uses for chest loot tables.
     */
    private static ResourceLocation id(String nombre) {
        return new ResourceLocation("trotumanmod", nombre);
    }

    /** Carga la clase para que corran los registros estáticos. */
    public static void registrar() {}
}
