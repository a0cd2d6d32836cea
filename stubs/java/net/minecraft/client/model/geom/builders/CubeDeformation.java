// Stand-in for Minecraft's CubeDeformation: how far a box grows on each axis (1/16 block units).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    /** NONE */
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
    /** growX */
    final float f_171459_;
    /** growY */
    final float f_171460_;
    /** growZ */
    final float f_171461_;

    public CubeDeformation(float growX, float growY, float growZ) {
        this.f_171459_ = growX;
        this.f_171460_ = growY;
        this.f_171461_ = growZ;
    }

    public CubeDeformation(float grow) {
        this(grow, grow, grow);
    }
}
