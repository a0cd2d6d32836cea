// Stand-in for Minecraft's SimpleBlockFeature ("minecraft:simple_block"): one block at the origin, where it can stay.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    public SimpleBlockFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    /** place: the provider's state at the origin when the cell is free and the state survives there. */
    @Override
    public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        BlockState state = context.m_159778_().f_68072_().m_213972_(context.m_225041_(), context.m_159777_());
        BlockState here = context.m_159774_().m_8055_(context.m_159777_());
        if (!(here.m_60795_() || here.m_247087_()) || !state.m_60710_(context.m_159774_(), context.m_159777_())) return false;
        context.m_159774_().m_7731_(context.m_159777_(), state, 2);
        return true;
    }
}
