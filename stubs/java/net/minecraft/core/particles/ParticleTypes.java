// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod names, registered under their real ids.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only the types listed here, whereas the game's class registers every vanilla particle
 * type; these types also carry no codec for their options, unlike the game's.
 */
public class ParticleTypes {
    /** FLAME */
    public static final SimpleParticleType f_123744_ = register("flame", new SimpleParticleType(false));
    /** SOUL_FIRE_FLAME */
    public static final SimpleParticleType f_123745_ = register("soul_fire_flame", new SimpleParticleType(false));
    /** SOUL */
    public static final SimpleParticleType f_123746_ = register("soul", new SimpleParticleType(false));
    /** HAPPY_VILLAGER */
    public static final SimpleParticleType f_123748_ = register("happy_villager", new SimpleParticleType(false));
    /** COMPOSTER */
    public static final SimpleParticleType f_123749_ = register("composter", new SimpleParticleType(false));
    /** HEART */
    public static final SimpleParticleType f_123750_ = register("heart", new SimpleParticleType(false));
    /** ITEM */
    public static final ParticleType<ItemParticleOption> f_123752_ = register("item", new ParticleType<ItemParticleOption>(false) {});
    /** LARGE_SMOKE */
    public static final SimpleParticleType f_123755_ = register("large_smoke", new SimpleParticleType(false));
    /** LAVA */
    public static final SimpleParticleType f_123756_ = register("lava", new SimpleParticleType(false));
    /** POOF */
    public static final SimpleParticleType f_123759_ = register("poof", new SimpleParticleType(false));
    /** PORTAL */
    public static final SimpleParticleType f_123760_ = register("portal", new SimpleParticleType(false));
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
    /** SQUID_INK */
    public static final SimpleParticleType f_123765_ = register("squid_ink", new SimpleParticleType(false));
    /** TOTEM_OF_UNDYING */
    public static final SimpleParticleType f_123767_ = register("totem_of_undying", new SimpleParticleType(false));
    /** WITCH */
    public static final SimpleParticleType f_123771_ = register("witch", new SimpleParticleType(false));
    /** REVERSE_PORTAL */
    public static final SimpleParticleType f_123789_ = register("reverse_portal", new SimpleParticleType(false));
    /** WHITE_ASH */
    public static final SimpleParticleType f_123790_ = register("white_ash", new SimpleParticleType(false));
    /** BLOCK */
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<BlockParticleOption>(false) {});
    /** BUBBLE */
    public static final SimpleParticleType f_123795_ = register("bubble", new SimpleParticleType(false));
    /** CLOUD */
    public static final SimpleParticleType f_123796_ = register("cloud", new SimpleParticleType(false));
    /** CRIT */
    public static final SimpleParticleType f_123797_ = register("crit", new SimpleParticleType(false));
    /** ENCHANTED_HIT */
    public static final SimpleParticleType f_123808_ = register("enchanted_hit", new SimpleParticleType(false));
    /** ENCHANT */
    public static final SimpleParticleType f_123809_ = register("enchant", new SimpleParticleType(false));
    /** END_ROD */
    public static final SimpleParticleType f_123810_ = register("end_rod", new SimpleParticleType(false));
    /** ENTITY_EFFECT */
    public static final SimpleParticleType f_123811_ = register("entity_effect", new SimpleParticleType(false));
    /** EXPLOSION_EMITTER */
    public static final SimpleParticleType f_123812_ = register("explosion_emitter", new SimpleParticleType(true));
    /** EXPLOSION */
    public static final SimpleParticleType f_123813_ = register("explosion", new SimpleParticleType(true));
    /** SNOWFLAKE */
    public static final SimpleParticleType f_175821_ = register("snowflake", new SimpleParticleType(false));
    /** GLOW */
    public static final SimpleParticleType f_175827_ = register("glow", new SimpleParticleType(false));
    /** ELECTRIC_SPARK */
    public static final SimpleParticleType f_175830_ = register("electric_spark", new SimpleParticleType(false));
    /** SPORE_BLOSSOM_AIR */
    public static final SimpleParticleType f_175833_ = register("spore_blossom_air", new SimpleParticleType(false));
    /** SMALL_FLAME */
    public static final SimpleParticleType f_175834_ = register("small_flame", new SimpleParticleType(false));
    /** SCULK_SOUL */
    public static final SimpleParticleType f_235898_ = register("sculk_soul", new SimpleParticleType(false));
    /** CHERRY_LEAVES */
    public static final SimpleParticleType f_276452_ = register("cherry_leaves", new SimpleParticleType(false));

    /** DUST (Mojang name; the mod only makes its options) */
    public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<DustParticleOptions>(false) {});

    private static <T extends ParticleType<?>> T register(String id, T type) {
        return Registry.m_122965_(BuiltInRegistries.f_257034_, new ResourceLocation(id), type);
    }
}
