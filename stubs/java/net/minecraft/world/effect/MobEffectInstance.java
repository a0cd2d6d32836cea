// Stand-in for Minecraft's MobEffectInstance: an effect with its remaining duration, amplifier and display flags.
package net.minecraft.world.effect;

import it.unimi.dsi.fastutil.ints.Int2IntFunction;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    /** INFINITE_DURATION */
    public static final int f_267378_ = -1;

    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this.effect = other.effect;
        this.duration = other.duration;
        this.amplifier = other.amplifier;
        this.ambient = other.ambient;
        this.visible = other.visible;
        this.showIcon = other.showIcon;
    }

    /** getEffect */
    public MobEffect m_19544_() { return effect; }

    /** getDuration */
    public int m_19557_() { return duration; }

    /** getAmplifier */
    public int m_19564_() { return amplifier; }

    /** isAmbient */
    public boolean m_19571_() { return ambient; }

    /** isVisible: whether it shows particles */
    public boolean m_19572_() { return visible; }

    /** showIcon */
    public boolean m_19575_() { return showIcon; }

    /** isInfiniteDuration */
    public boolean m_267633_() { return duration == f_267378_; }

    /** mapDuration: the duration passed through the function, except for infinite and zero durations. */
    public int m_267696_(Int2IntFunction mapper) {
        return !m_267633_() && duration != 0 ? mapper.applyAsInt(duration) : duration;
    }

    /** update: merges a new instance of the same effect (stronger or longer wins); true when something changed. */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // A stronger instance replaces this one and a weaker, longer one is dropped; the game
        // keeps such an effect hidden, resumes it when this one ends and then runs onChange, which
        // this stub never calls.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && longer(other.duration, duration)) {
            duration = other.duration;
            changed = true;
        }
        if (!other.ambient && ambient || changed) {
            ambient = other.ambient;
            changed = true;
        }
        if (other.visible != visible) {
            visible = other.visible;
            changed = true;
        }
        if (other.showIcon != showIcon) {
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    private static boolean longer(int a, int b) {
        return a == f_267378_ ? b != f_267378_ : b != f_267378_ && a > b;
    }

    /** tick: runs the effect when due and counts the duration down; false once it has run out. */
    public boolean m_19552_(LivingEntity entity, Runnable onChange) {
        if (m_267633_() || duration > 0) {
            // An infinite effect passes -1 here, where the game passes the entity's tick count, so
            // an infinite poison at amplifier 0 checks -1 % 25, which is -1, and never acts.
            if (effect.m_6584_(duration, amplifier)) {
                effect.m_6742_(entity, amplifier);
            }
            if (!m_267633_()) {
                --duration;
            }
        }
        return m_267633_() || duration > 0;
    }

    /** getDescriptionId */
    public String m_19576_() { return effect.m_19481_(); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof MobEffectInstance m && duration == m.duration && amplifier == m.amplifier
                && ambient == m.ambient && effect.equals(m.effect);
    }

    @Override
    public int hashCode() {
        int h = effect.hashCode();
        h = 31 * h + duration;
        h = 31 * h + amplifier;
        return 31 * h + (ambient ? 1 : 0);
    }

    @Override
    public String toString() {
        return amplifier > 0 ? m_19576_() + " x " + (amplifier + 1) + ", Duration: " + duration : m_19576_() + ", Duration: " + duration;
    }
}
