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

    /** getEffects */
    public List<MobEffectInstance> m_43488_() {
        return effects;
    }
}
