// Stand-in for Minecraft's StructureType: the registered kind of a structure, with the codec of its settings.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

public interface StructureType<S extends Structure> {
    /** codec */
    Codec<S> codec();
}
