// Stand-in for Minecraft's ModelLayers: the vanilla layer locations the mod and the vanilla renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** PLAYER */
    public static final ModelLayerLocation f_171162_ = main("player");
    /** PLAYER_SLIM (Mojang name; only the stand-in reads it) */
    public static final ModelLayerLocation PLAYER_SLIM = main("player_slim");
    /** WOLF (Mojang name; only the stand-in reads it) */
    public static final ModelLayerLocation WOLF = main("wolf");
    /** CHICKEN (Mojang name; only the stand-in reads it) */
    public static final ModelLayerLocation CHICKEN = main("chicken");
    /** CREEPER (Mojang name; only the stand-in reads it) */
    public static final ModelLayerLocation CREEPER = main("creeper");
    /** ZOMBIE (Mojang name; only the stand-in reads it) */
    public static final ModelLayerLocation ZOMBIE = main("zombie");
    /** SKELETON (Mojang name; only the stand-in reads it) */
    public static final ModelLayerLocation SKELETON = main("skeleton");

    private static ModelLayerLocation main(String model) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), "main");
    }
}
