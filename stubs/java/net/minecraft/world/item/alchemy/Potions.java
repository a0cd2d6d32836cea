// Stand-in for Minecraft's Potions: the vanilla potions, registered under their real ids with their real effects.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Unlike Minecraft's Potions, which also registers a luck potion between long_weakness and
 * slow_falling, this stub has no luck entry.
 */
public class Potions {
    /** EMPTY */
    public static final Potion f_43598_ = register("empty", new Potion());
    /** WATER */
    public static final Potion f_43599_ = register("water", new Potion());
    /** MUNDANE */
    public static final Potion f_43600_ = register("mundane", new Potion());
    /** THICK */
    public static final Potion f_43601_ = register("thick", new Potion());
    /** AWKWARD */
    public static final Potion f_43602_ = register("awkward", new Potion());
    /** NIGHT_VISION */
    public static final Potion f_43603_ = register("night_vision", new Potion(new MobEffectInstance(MobEffects.f_19611_, 3600)));
    /** LONG_NIGHT_VISION */
    public static final Potion f_43604_ = register("long_night_vision", new Potion("night_vision", new MobEffectInstance(MobEffects.f_19611_, 9600)));
    /** INVISIBILITY */
    public static final Potion f_43605_ = register("invisibility", new Potion(new MobEffectInstance(MobEffects.f_19609_, 3600)));
    /** LONG_INVISIBILITY */
    public static final Potion f_43606_ = register("long_invisibility", new Potion("invisibility", new MobEffectInstance(MobEffects.f_19609_, 9600)));
    /** LEAPING */
    public static final Potion f_43607_ = register("leaping", new Potion(new MobEffectInstance(MobEffects.f_19603_, 3600)));
    /** LONG_LEAPING */
    public static final Potion f_43608_ = register("long_leaping", new Potion("leaping", new MobEffectInstance(MobEffects.f_19603_, 9600)));
    /** STRONG_LEAPING */
    public static final Potion f_43609_ = register("strong_leaping", new Potion("leaping", new MobEffectInstance(MobEffects.f_19603_, 1800, 1)));
    /** FIRE_RESISTANCE */
    public static final Potion f_43610_ = register("fire_resistance", new Potion(new MobEffectInstance(MobEffects.f_19607_, 3600)));
    /** LONG_FIRE_RESISTANCE */
    public static final Potion f_43611_ = register("long_fire_resistance", new Potion("fire_resistance", new MobEffectInstance(MobEffects.f_19607_, 9600)));
    /** SWIFTNESS */
    public static final Potion f_43612_ = register("swiftness", new Potion(new MobEffectInstance(MobEffects.f_19596_, 3600)));
    /** LONG_SWIFTNESS */
    public static final Potion f_43613_ = register("long_swiftness", new Potion("swiftness", new MobEffectInstance(MobEffects.f_19596_, 9600)));
    /** STRONG_SWIFTNESS */
    public static final Potion f_43614_ = register("strong_swiftness", new Potion("swiftness", new MobEffectInstance(MobEffects.f_19596_, 1800, 1)));
    /** SLOWNESS */
    public static final Potion f_43615_ = register("slowness", new Potion(new MobEffectInstance(MobEffects.f_19597_, 1800)));
    /** LONG_SLOWNESS */
    public static final Potion f_43616_ = register("long_slowness", new Potion("slowness", new MobEffectInstance(MobEffects.f_19597_, 4800)));
    /** STRONG_SLOWNESS */
    public static final Potion f_43617_ = register("strong_slowness", new Potion("slowness", new MobEffectInstance(MobEffects.f_19597_, 400, 3)));
    /** TURTLE_MASTER */
    public static final Potion f_43618_ = register("turtle_master", new Potion("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 400, 3), new MobEffectInstance(MobEffects.f_19606_, 400, 2)));
    /** LONG_TURTLE_MASTER */
    public static final Potion f_43619_ = register("long_turtle_master", new Potion("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 800, 3), new MobEffectInstance(MobEffects.f_19606_, 800, 2)));
    /** STRONG_TURTLE_MASTER */
    public static final Potion f_43620_ = register("strong_turtle_master", new Potion("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 400, 5), new MobEffectInstance(MobEffects.f_19606_, 400, 3)));
    /** WATER_BREATHING */
    public static final Potion f_43621_ = register("water_breathing", new Potion(new MobEffectInstance(MobEffects.f_19608_, 3600)));
    /** LONG_WATER_BREATHING */
    public static final Potion f_43622_ = register("long_water_breathing", new Potion("water_breathing", new MobEffectInstance(MobEffects.f_19608_, 9600)));
    /** HEALING */
    public static final Potion f_43623_ = register("healing", new Potion(new MobEffectInstance(MobEffects.f_19601_, 1)));
    /** STRONG_HEALING */
    public static final Potion f_43581_ = register("strong_healing", new Potion("healing", new MobEffectInstance(MobEffects.f_19601_, 1, 1)));
    /** HARMING */
    public static final Potion f_43582_ = register("harming", new Potion(new MobEffectInstance(MobEffects.f_19602_, 1)));
    /** STRONG_HARMING */
    public static final Potion f_43583_ = register("strong_harming", new Potion("harming", new MobEffectInstance(MobEffects.f_19602_, 1, 1)));
    /** POISON */
    public static final Potion f_43584_ = register("poison", new Potion(new MobEffectInstance(MobEffects.f_19614_, 900)));
    /** LONG_POISON */
    public static final Potion f_43585_ = register("long_poison", new Potion("poison", new MobEffectInstance(MobEffects.f_19614_, 1800)));
    /** STRONG_POISON */
    public static final Potion f_43586_ = register("strong_poison", new Potion("poison", new MobEffectInstance(MobEffects.f_19614_, 432, 1)));
    /** REGENERATION */
    public static final Potion f_43587_ = register("regeneration", new Potion(new MobEffectInstance(MobEffects.f_19605_, 900)));
    /** LONG_REGENERATION */
    public static final Potion f_43588_ = register("long_regeneration", new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 1800)));
    /** STRONG_REGENERATION */
    public static final Potion f_43589_ = register("strong_regeneration", new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 450, 1)));
    /** STRENGTH */
    public static final Potion f_43590_ = register("strength", new Potion(new MobEffectInstance(MobEffects.f_19600_, 3600)));
    /** LONG_STRENGTH */
    public static final Potion f_43591_ = register("long_strength", new Potion("strength", new MobEffectInstance(MobEffects.f_19600_, 9600)));
    /** STRONG_STRENGTH */
    public static final Potion f_43592_ = register("strong_strength", new Potion("strength", new MobEffectInstance(MobEffects.f_19600_, 1800, 1)));
    /** WEAKNESS */
    public static final Potion f_43593_ = register("weakness", new Potion(new MobEffectInstance(MobEffects.f_19613_, 1800)));
    /** LONG_WEAKNESS */
    public static final Potion f_43594_ = register("long_weakness", new Potion("weakness", new MobEffectInstance(MobEffects.f_19613_, 4800)));
    /** SLOW_FALLING */
    public static final Potion f_43596_ = register("slow_falling", new Potion(new MobEffectInstance(MobEffects.f_19591_, 1800)));
    /** LONG_SLOW_FALLING */
    public static final Potion f_43597_ = register("long_slow_falling", new Potion("slow_falling", new MobEffectInstance(MobEffects.f_19591_, 4800)));

    private static Potion register(String id, Potion potion) {
        return Registry.m_122965_(BuiltInRegistries.f_256980_, new ResourceLocation(id), potion);
    }
}
