// Stand-in for Minecraft's BlockSetType: a named set of door/trapdoor/button/plate behaviour (sounds play nothing here).
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BlockSetType {
    private static final Set<BlockSetType> VALUES = new LinkedHashSet<>();

    /** OAK */
    public static final BlockSetType f_271198_ = m_272115_(new BlockSetType("oak"));

    private final String name;

    public BlockSetType(String name) {
        this.name = name;
    }

    /** register */
    public static BlockSetType m_272115_(BlockSetType type) {
        VALUES.add(type);
        return type;
    }

    @Override
    public String toString() { return name; }
}
