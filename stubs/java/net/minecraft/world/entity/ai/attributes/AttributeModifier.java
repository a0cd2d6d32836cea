// Stand-in for Minecraft's AttributeModifier: an id, a name, an amount and how it applies.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    /** getId */
    public UUID m_22209_() { return this.id; }

    /** getAmount */
    public double m_22218_() { return this.amount; }

    /** getOperation */
    public Operation m_22217_() { return this.operation; }

    /** save: Name, Amount, Operation and UUID, as items keep their modifiers */
    public net.minecraft.nbt.CompoundTag m_22219_() {
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        tag.m_128359_("Name", this.name);
        tag.m_128347_("Amount", this.amount);
        tag.m_128405_("Operation", this.operation.ordinal());
        tag.m_128362_("UUID", this.id);
        return tag;
    }

    /** load: the modifier save wrote, or null when it has no UUID */
    public static AttributeModifier m_22212_(net.minecraft.nbt.CompoundTag tag) {
        if (!tag.m_128403_("UUID")) return null;
        return new AttributeModifier(tag.m_128342_("UUID"), tag.m_128461_("Name"), tag.m_128459_("Amount"),
                Operation.values()[tag.m_128451_("Operation")]);
    }

    /** How a modifier combines with the base value. */
    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
