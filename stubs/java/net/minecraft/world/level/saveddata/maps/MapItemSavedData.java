// Stand-in for Minecraft's MapItemSavedData: a map's centre, scale and dimension (no pixels are drawn).
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class MapItemSavedData extends SavedData {
    private final int centerX;
    private final int centerZ;
    private final byte scale;
    private final boolean trackingPosition;
    private final boolean unlimitedTracking;
    private final ResourceKey<Level> dimension;

    private MapItemSavedData(int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking, ResourceKey<Level> dimension) {
        this.centerX = x;
        this.centerZ = z;
        this.scale = scale;
        this.trackingPosition = trackingPosition;
        this.unlimitedTracking = unlimitedTracking;
        this.dimension = dimension;
    }

    /** createFresh: the map's centre snaps to the grid of its scale */
    public static MapItemSavedData m_164780_(double x, double z, byte scale, boolean trackingPosition, boolean unlimitedTracking, ResourceKey<Level> dimension) {
        int size = 128 * (1 << scale);
        int cx = (int) Math.floor((x + 64.0D) / size) * size + size / 2 - 64;
        int cz = (int) Math.floor((z + 64.0D) / size) * size + size / 2 - 64;
        return new MapItemSavedData(cx, cz, scale, trackingPosition, unlimitedTracking, dimension);
    }

    /** addTargetDecoration: a marker written into the map stack's "Decorations" */
    public static void m_77925_(ItemStack stack, BlockPos pos, String id, MapDecoration.Type type) {
        ListTag list;
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Decorations", 9)) {
            list = stack.m_41783_().m_128437_("Decorations", 10);
        } else {
            list = new ListTag();
            stack.m_41784_().m_128365_("Decorations", list);
        }
        CompoundTag c = new CompoundTag();
        // The marker type goes in as an int tag here, where Minecraft writes it as a byte.
        c.m_128405_("type", type.m_78935_());
        c.m_128359_("id", id);
        c.m_128347_("x", pos.m_123341_());
        c.m_128347_("z", pos.m_123343_());
        c.m_128347_("rot", 180.0D);
        list.add(c);
    }

    /** save */
    public CompoundTag m_7176_(CompoundTag tag) {
        // Only these header fields are written here; Minecraft also saves the pixel colours,
        // banners, frames and the locked flag, and writes scale as a byte rather than this int.
        tag.m_128359_("dimension", dimension.m_135782_().toString());
        tag.m_128405_("xCenter", centerX);
        tag.m_128405_("zCenter", centerZ);
        tag.m_128405_("scale", scale);
        tag.m_128379_("trackingPosition", trackingPosition);
        tag.m_128379_("unlimitedTracking", unlimitedTracking);
        return tag;
    }
}
