// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names, registered under their real ids.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only the five effects built as Vanilla do anything; speed, strength, health boost and the rest
 * change no attributes here, unlike the game, where they add attribute modifiers, and hunger adds
 * no exhaustion to a player.
 */
public class MobEffects {
    /** SLOW_FALLING */
    public static final MobEffect f_19591_ = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 16773073));
    /** MOVEMENT_SPEED */
    public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 8171462));
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 5926017));
    /** DIG_SPEED */
    public static final MobEffect f_19598_ = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531));
    /** DIG_SLOWDOWN */
    public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583));
    /** DAMAGE_BOOST */
    public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 9643043));
    /** HEAL */
    public static final MobEffect f_19601_ = register("instant_health", new Vanilla(MobEffectCategory.BENEFICIAL, 16262179, Vanilla.HEAL));
    /** HARM */
    public static final MobEffect f_19602_ = register("instant_damage", new Vanilla(MobEffectCategory.HARMFUL, 4393481, Vanilla.HARM));
    /** JUMP */
    public static final MobEffect f_19603_ = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 2293580));
    /** CONFUSION */
    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
    /** REGENERATION */
    public static final MobEffect f_19605_ = register("regeneration", new Vanilla(MobEffectCategory.BENEFICIAL, 13458603, Vanilla.REGENERATION));
    /** DAMAGE_RESISTANCE */
    public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 10044730));
    /** FIRE_RESISTANCE */
    public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 14981690));
    /** WATER_BREATHING */
    public static final MobEffect f_19608_ = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 3035801));
    /** INVISIBILITY */
    public static final MobEffect f_19609_ = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 8356754));
    /** BLINDNESS */
    public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
    /** NIGHT_VISION */
    public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 2039713));
    /** HUNGER */
    public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
    /** WEAKNESS */
    public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376));
    /** POISON */
    public static final MobEffect f_19614_ = register("poison", new Vanilla(MobEffectCategory.HARMFUL, 5149489, Vanilla.POISON));
    /** WITHER */
    public static final MobEffect f_19615_ = register("wither", new Vanilla(MobEffectCategory.HARMFUL, 3484199, Vanilla.WITHER));
    /** HEALTH_BOOST */
    public static final MobEffect f_19616_ = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963));
    /** ABSORPTION */
    public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989));
    /** GLOWING */
    public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));
    /** LEVITATION */
    public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));

    /** The vanilla effects that act on their own: healing, harm, regeneration, poison and wither. */
    private static final class Vanilla extends MobEffect {
        static final int HEAL = 0, HARM = 1, REGENERATION = 2, POISON = 3, WITHER = 4;
        private final int kind;

        Vanilla(MobEffectCategory category, int color, int kind) {
            super(category, color);
            this.kind = kind;
        }

        @Override
        public boolean m_8093_() {
            return kind == HEAL || kind == HARM;
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            if (m_8093_()) return duration >= 1;
            int every = (kind == REGENERATION ? 50 : kind == WITHER ? 40 : 25) >> amplifier;
            return every <= 0 || duration % every == 0;
        }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            // Instant health always heals and instant damage always hurts, here and in m_19461_;
            // the game swaps the two for undead targets, so instant health hurts a zombie.
            switch (kind) {
                case HEAL -> entity.m_5634_(Math.max(4 << amplifier, 0));
                case HARM -> entity.m_6469_(entity.m_269291_().m_269425_(), 6 << amplifier);
                case REGENERATION -> { if (entity.m_21223_() < entity.m_21233_()) entity.m_5634_(1.0F); }
                case WITHER -> entity.m_6469_(entity.m_269291_().m_269251_(), 1.0F);
                default -> { if (entity.m_21223_() > 1.0F) entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F); }
            }
        }

        @Override
        public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) {
            if (kind == HEAL) {
                target.m_5634_((float) (int) (health * (4 << amplifier) + 0.5D));
            } else if (kind == HARM) {
                int amount = (int) (health * (6 << amplifier) + 0.5D);
                target.m_6469_(source == null ? target.m_269291_().m_269425_() : target.m_269291_().m_269104_(source, indirectSource), amount);
            } else {
                m_6742_(target, amplifier);
            }
        }
    }

    private static MobEffect register(String id, MobEffect effect) {
        return Registry.m_122965_(BuiltInRegistries.f_256974_, new ResourceLocation(id), effect);
    }
}
