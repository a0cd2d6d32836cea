// Stand-in for Minecraft's InstantenousMobEffect: an effect applied once, at its first tick.
package net.minecraft.world.effect;

public class InstantenousMobEffect extends MobEffect {
    public InstantenousMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /** isInstantenous */
    @Override
    public boolean m_8093_() {
        return true;
    }

    /** isDurationEffectTick: an instant effect acts on its last tick, duration 1. */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration >= 1;
    }
}
