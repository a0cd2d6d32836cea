package com.JaldeTro.world.gen;

import net.minecraft.resources.ResourceLocation;

/**
 * Identificadores de las listas de procesadores de las estructuras.
 */
public class ModProcessorLists {
    /**
     * The id is trotumanmod:foundation.
     */
    public static final ResourceLocation FOUNDATION = new ResourceLocation("trotumanmod", "foundation");
}
