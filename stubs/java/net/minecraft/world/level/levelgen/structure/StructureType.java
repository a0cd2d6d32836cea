// Stand-in for Minecraft's StructureType: the registered kind of a structure, with the codec of its settings.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

public interface StructureType<S extends Structure> {
    /** codec */
    Codec<S> codec();

    /** JIGSAW (Mojang name; only the stand-in reads it): structures built from template pools */
    StructureType<net.minecraft.world.level.levelgen.structure.structures.JigsawStructure> JIGSAW =
            net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256763_, "jigsaw",
                    () -> net.minecraft.world.level.levelgen.structure.structures.JigsawStructure.CODEC);
}
