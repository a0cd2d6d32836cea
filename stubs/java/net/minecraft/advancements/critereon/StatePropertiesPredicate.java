// Stand-in for Minecraft's StatePropertiesPredicate: exact values a block state's properties must have, by property name.
package net.minecraft.advancements.critereon;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    private final Map<String, String> values;

    public StatePropertiesPredicate(Map<String, String> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }

    /** The required values, by property name, as written in data. */
    public Map<String, String> values() { return values; }

    /** matches: every named property of the state has its required value */
    public boolean m_67667_(BlockState state) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            Property<?> property = null;
            for (Property<?> p : state.m_61147_()) if (p.m_61708_().equals(e.getKey())) property = p;
            if (property == null || !e.getValue().equals(nameOf(property, state))) return false;
        }
        return true;
    }

    private static <T extends Comparable<T>> String nameOf(Property<T> property, BlockState state) {
        return property.m_6940_(state.m_61143_(property));
    }

    /** StatePropertiesPredicate.Builder */
    public static class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        /** properties */
        public static Builder m_67693_() { return new Builder(); }

        /** hasProperty(int property, value) */
        public Builder m_67694_(Property<Integer> property, int value) {
            values.put(property.m_61708_(), Integer.toString(value));
            return this;
        }

        /** hasProperty (Mojang name; only the stand-in calls it): a property with a value of its own kind */
        public <T extends Comparable<T>> Builder hasProperty(Property<T> property, T value) {
            values.put(property.m_61708_(), property.m_6940_(value));
            return this;
        }

        /** build */
        public StatePropertiesPredicate m_67706_() { return new StatePropertiesPredicate(values); }
    }
}
