// Stand-in for Minecraft's StructureProcessorType: the registered kind of a structure processor, with its codec.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public interface StructureProcessorType<P extends StructureProcessor> {
    /** codec */
    Codec<P> codec();

    /** register: files the type under the id in the structure processor registry. */
    static <P extends StructureProcessor> StructureProcessorType<P> m_74476_(String name, Codec<P> codec) {
        return Registry.m_122961_(BuiltInRegistries.STRUCTURE_PROCESSOR, name, () -> codec);
    }
}
