// Stand-in for Minecraft's MapItem: the filled map; a new map gets the next map id and its saved data in the level.
package net.minecraft.world.item;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem extends ComplexItem {
    public MapItem(Item.Properties properties) {
        super(properties);
    }

    /** create: a filled map centred on x, z, its data stored in the level under "map_N" */
    public static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack stack = new ItemStack(Items.f_42573_);
        int id = level.m_7354_();
        level.m_142325_(m_42848_(id), MapItemSavedData.m_164780_(x, z, scale, trackingPosition, unlimitedTracking, level.m_46472_()));
        stack.m_41784_().m_128405_("map", id);
        return stack;
    }

    /** makeKey */
    public static String m_42848_(int id) { return "map_" + id; }
}
