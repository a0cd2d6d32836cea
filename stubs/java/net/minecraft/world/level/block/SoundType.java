// Stand-in for Minecraft's SoundType: a block's sound set, kept as volume and pitch (sounds play nothing here).
package net.minecraft.world.level.block;

public class SoundType {
    /** WOOD */
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    /** GRAVEL */
    public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F);
    /** GRASS */
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F);
    /** STONE */
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
    /** METAL */
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F);
    /** GLASS */
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F);
    /** SOUL_SAND */
    public static final SoundType f_56716_ = new SoundType(1.0F, 1.0F);
    /** SWEET_BERRY_BUSH */
    public static final SoundType f_56757_ = new SoundType(1.0F, 1.0F);
    /** CROP */
    public static final SoundType f_56758_ = new SoundType(1.0F, 1.0F);
    /** AMETHYST */
    public static final SoundType f_154654_ = new SoundType(1.0F, 1.0F);
    /** CALCITE */
    public static final SoundType f_154660_ = new SoundType(1.0F, 1.0F);
    /** AZALEA_LEAVES */
    public static final SoundType f_154674_ = new SoundType(1.0F, 1.0F);
    /** DEEPSLATE */
    public static final SoundType f_154677_ = new SoundType(1.0F, 1.0F);
    /** POLISHED_DEEPSLATE */
    public static final SoundType f_154680_ = new SoundType(1.0F, 1.0F);

    /** volume */
    public final float f_56727_;
    /** pitch */
    public final float f_56728_;

    public SoundType(float volume, float pitch) {
        this.f_56727_ = volume;
        this.f_56728_ = pitch;
    }
}
