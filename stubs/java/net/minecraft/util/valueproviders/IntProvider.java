// Stand-in for Minecraft's IntProvider: a source of whole numbers drawn with a random.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    /** sample */
    public abstract int m_214085_(RandomSource random);
}
