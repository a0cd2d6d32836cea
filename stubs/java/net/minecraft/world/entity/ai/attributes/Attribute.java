// Stand-in for Minecraft's Attribute: a named value with a default, kept per entity by AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** getDefaultValue */
    public double m_22082_() { return this.defaultValue; }

    /** sanitizeValue */
    public double m_6740_(double value) { return value; }

}
