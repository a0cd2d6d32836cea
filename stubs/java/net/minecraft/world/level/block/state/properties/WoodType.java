// Stand-in for Minecraft's WoodType: a named wood kind (signs, fence gates) with its block set type.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WoodType {
    private static final Set<WoodType> VALUES = new LinkedHashSet<>();

    /** OAK */
    public static final WoodType f_61830_ = m_61844_(new WoodType("oak", BlockSetType.f_271198_));

    private final String name;
    private final BlockSetType setType;

    public WoodType(String name, BlockSetType setType) {
        this.name = name;
        this.setType = setType;
    }

    /** register */
    public static WoodType m_61844_(WoodType type) {
        VALUES.add(type);
        return type;
    }

    @Override
    public String toString() { return name; }
}
