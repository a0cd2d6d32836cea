// Stand-in for Minecraft's AttributeSupplier: the attributes (with base values) an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> instances;

    public AttributeSupplier(Map<Attribute, Double> instances) {
        this.instances = Map.copyOf(instances);
    }

    /** createInstance: a fresh instance at the supplied base value, or null when the type lacks the attribute. */
    public AttributeInstance m_22250_(Attribute attribute) {
        Double base = this.instances.get(attribute);
        return base == null ? null : new AttributeInstance(attribute, base);
    }

    /** Collects base values. */
    public static class Builder {
        private final Map<Attribute, Double> builder = new LinkedHashMap<>();

        /** add(attribute): at its default value. */
        public Builder m_22266_(Attribute attribute) {
            this.builder.put(attribute, attribute.m_22082_());
            return this;
        }

        /** add(attribute, base) */
        public Builder m_22268_(Attribute attribute, double value) {
            this.builder.put(attribute, value);
            return this;
        }

        /** build */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(this.builder);
        }
    }
}
