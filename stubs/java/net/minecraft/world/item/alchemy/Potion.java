// Stand-in for Minecraft's Potion: a named list of effects that a potion item carries.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) {
        this(null, effects);
    }

    public Potion(String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    /** byName: the registered potion of that id, or EMPTY. */
    public static Potion m_43489_(String name) {
        ResourceLocation id = ResourceLocation.m_135820_(name);
        Potion p = id == null ? null : BuiltInRegistries.f_256980_.m_7745_(id);
        return p == null ? Potions.f_43598_ : p;
    }

    /** getName: prefix + the base name (or the registered path). */
    public String m_43492_(String prefix) {
        if (name != null) return prefix + name;
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(this);
        return prefix + (id == null ? "empty" : id.m_135815_());
    }

    /** getEffects */
    public List<MobEffectInstance> m_43488_() {
        return effects;
    }

    /** hasInstantEffects */
    public boolean m_43491_() {
        for (MobEffectInstance e : effects) {
            if (e.m_19544_().m_8093_()) return true;
        }
        return false;
    }
}
