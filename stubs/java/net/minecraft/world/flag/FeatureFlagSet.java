// Stand-in for Minecraft's FeatureFlagSet: a set of feature flags, by name.
package net.minecraft.world.flag;

import java.util.Set;

public final class FeatureFlagSet {
    private final Set<String> flags;

    FeatureFlagSet(Set<String> flags) {
        this.flags = Set.copyOf(flags);
    }

    /** isSubsetOf */
    public boolean m_246060_(FeatureFlagSet other) {
        return other.flags.containsAll(flags);
    }
}
