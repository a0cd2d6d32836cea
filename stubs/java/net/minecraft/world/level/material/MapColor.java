// Stand-in for Minecraft's MapColor: a map colour index and its RGB value.
package net.minecraft.world.level.material;

public class MapColor {
    /** NONE */
    public static final MapColor f_283808_ = new MapColor(0, 0);
    /** PLANT */
    public static final MapColor f_283915_ = new MapColor(7, 31744);
    /** WOOD */
    public static final MapColor f_283825_ = new MapColor(13, 9402184);
    /** COLOR_ORANGE */
    public static final MapColor f_283750_ = new MapColor(15, 14188339);
    /** COLOR_PINK */
    public static final MapColor f_283765_ = new MapColor(20, 15892389);
    /** COLOR_RED */
    public static final MapColor f_283913_ = new MapColor(28, 10040115);

    /** id */
    public final int f_283805_;
    /** col */
    public final int f_283871_;

    private MapColor(int id, int col) {
        this.f_283805_ = id;
        this.f_283871_ = col;
    }
}
