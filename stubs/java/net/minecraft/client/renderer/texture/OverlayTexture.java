// Stand-in for Minecraft's OverlayTexture: packed overlay coordinates (the red hurt tint and the white flash); nothing is drawn.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY */
    public static final int f_118083_ = pack(0, 10);

    /** Packs the two overlay coordinates. */
    private static int pack(int u, int v) {
        return u | v << 16;
    }
}
