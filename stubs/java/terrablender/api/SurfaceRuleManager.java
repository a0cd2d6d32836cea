// Stand-in for TerraBlender's SurfaceRuleManager: keeps each mod's surface rules per dimension category.
package terrablender.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    /** The dimensions surface rules are filed under. */
    public enum RuleCategory {
        OVERWORLD,
        NETHER
    }

    /** Files the rules under the namespace; a second call for the same namespace replaces them. */
    public static synchronized void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** The namespaces that filed rules for the category (the start reports them). */
    public static synchronized List<String> getNamespaces(RuleCategory category) {
        return new ArrayList<>(RULES.getOrDefault(category, Map.of()).keySet());
    }

    /** The category's rules: every mod's rules in the order they were added, then the fallback (the dimension's own). */
    public static synchronized SurfaceRules.RuleSource getNamespacedRules(RuleCategory category, SurfaceRules.RuleSource fallback) {
        List<SurfaceRules.RuleSource> rules = new ArrayList<>(RULES.getOrDefault(category, Map.of()).values());
        rules.add(fallback);
        return SurfaceRules.m_198272_(rules.toArray(new SurfaceRules.RuleSource[0]));
    }
}
