// Stand-in for Minecraft's FeatureFlagRegistry: the feature flags the game knows.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all;

    FeatureFlagRegistry(FeatureFlagSet all) { this.all = all; }

    /** allFlags */
    public FeatureFlagSet m_247355_() { return all; }
}
