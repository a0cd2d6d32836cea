// Stand-in for Minecraft's MobEffect: a status effect type with its category and colour; vanilla types carry no behaviour of their own.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** applyEffectTick: what the effect does on the ticks m_6584_ allows; nothing by default. */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** applyInstantenousEffect: an instant effect applied once, from a potion or a cloud. */
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) {
        m_6742_(target, amplifier);
    }

    /** isDurationEffectTick: whether m_6742_ runs on this tick of the effect. */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** isInstantenous */
    public boolean m_8093_() {
        return false;
    }

    /** getDescriptionId: "effect.<namespace>.<path>" of the registered id. */
    public String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
            descriptionId = id == null ? "effect.unregistered_sadface" : "effect." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    /** getDisplayName */
    public Component m_19482_() {
        return Component.m_237115_(m_19481_());
    }

    /** getCategory */
    public MobEffectCategory m_19483_() {
        return category;
    }

    /** getColor */
    public int m_19484_() {
        return color;
    }
}
