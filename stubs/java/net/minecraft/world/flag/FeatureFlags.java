// Stand-in for Minecraft's FeatureFlags: the vanilla feature set (the only one there is here).
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    /** VANILLA_SET */
    public static final FeatureFlagSet f_244377_ = new FeatureFlagSet(Set.of("minecraft:vanilla"));
    /** REGISTRY: the known flags (only the vanilla one) */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(f_244377_);
}
