// Stand-in for Minecraft's CookingBookCategory: the recipe book tab of a furnace, blast furnace or smoker recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.util.StringRepresentable;

public enum CookingBookCategory implements StringRepresentable {
    FOOD("food"), BLOCKS("blocks"), MISC("misc");

    private final String name;

    CookingBookCategory(String name) { this.name = name; }

    /** getSerializedName */
    public String m_7912_() { return name; }

    static CookingBookCategory byName(String name) {
        for (CookingBookCategory c : values()) if (c.name.equals(name)) return c;
        return MISC;
    }
}
