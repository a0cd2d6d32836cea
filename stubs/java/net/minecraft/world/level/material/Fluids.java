// Stand-in for Minecraft's Fluids: the vanilla fluids (empty, water, lava).
package net.minecraft.world.level.material;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = new Fluid() { };
    /** WATER */
    public static final Fluid f_76193_ = new Fluid() { };
    /** LAVA */
    public static final Fluid f_76195_ = new Fluid() { };
}
