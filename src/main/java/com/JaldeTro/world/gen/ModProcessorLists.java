/*
 * Holds one constant: the key trotumanmod:foundation in the structure processor list registry, so
 * code can look that list up by key.
 */
package com.JaldeTro.world.gen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Identificadores de las listas de procesadores de las estructuras.
 */
public class ModProcessorLists {
    public static final ResourceKey<StructureProcessorList> FOUNDATION = ResourceKey.m_135785_(Registries.f_257011_,
            new ResourceLocation("trotumanmod", "foundation"));
}
