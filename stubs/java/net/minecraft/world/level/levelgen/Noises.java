// Stand-in for Minecraft's Noises: the keys of the vanilla noises the mod's surface rules name.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class Noises {
    /** SURFACE */
    public static final ResourceKey<NormalNoise.NoiseParameters> f_189256_ = ResourceKey.m_135785_(
            ResourceKey.m_135788_(new ResourceLocation("worldgen/noise")), new ResourceLocation("surface"));
}
