// Stand-in for Minecraft's TrunkPlacerType: the registered kind of a trunk placer, with the codec of its settings.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.Codec;

public class TrunkPlacerType<P extends TrunkPlacer> {
    private final Codec<P> codec;

    public TrunkPlacerType(Codec<P> codec) {
        this.codec = codec;
    }

    /** codec */
    public Codec<P> codec() { return codec; }
}
