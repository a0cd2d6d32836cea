/*
 * Holds one structure processor type for FoundationProcessor, keyed by an id and its codec.
 */
package com.JaldeTro.world.gen;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

public class ModProcessorTypes {

    public static final StructureProcessorType<FoundationProcessor> FOUNDATION =
            StructureProcessorType.m_74476_("trotumanmod:foundation", FoundationProcessor.CODEC);

    /**
     * Empty; calling it still initializes the class, which creates FOUNDATION.
     */
    public static void register() {

    }
}
