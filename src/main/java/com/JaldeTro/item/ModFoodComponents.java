/*
 * Holds the mod's food definitions as static constants, built once when the class loads. Each
 * FoodProperties constant comes from FoodProperties.Builder with one integer and one float
 * setting, and m_38767_ finishes the build. PAPA_KILL and VENDA_LIMPIA add one more no-argument
 * builder call first. The Consumable constants are built separately from
 * Consumables.defaultFood(), with one or more onConsume status effects. Nothing in this class ties
 * a Consumable to the FoodProperties whose name it shares.
 */
package com.JaldeTro.item;

import com.JaldeTro.compat.ApplyStatusEffectsConsumeEffect;
import com.JaldeTro.compat.Consumable;
import com.JaldeTro.compat.Consumables;
import com.JaldeTro.compat.ItemUseAnimation;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoodComponents {
    /**
     * The integer and float passed to the builder differ per food. For example, CAULIFLOWER passes
     * 3 and 0.25F while PIZZA passes 8 and 0.8F, and changing either value affects only that one
     * constant.
     */
    public static final FoodProperties CAULIFLOWER = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.25F)
            .m_38767_();
    /**
     * The effect lasts 200 ticks, which is 10 seconds at the game's 20 ticks per second. Its float
     * argument is 0.15F here, while the other Consumables in this class pass 1.0F.
     */
    public static final Consumable CAULIFLOWER_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19616_, 200), 0.15F))
            .build();

    /**
     * 12.8F is far above the float given to every other food in this class, which all stay between
     * 0.1F and 0.8F.
     */
    public static final FoodProperties TROTUGALLETA = new FoodProperties.Builder()
            .m_38760_(7)
            .m_38758_(12.8F)
            .m_38767_();
    public static final FoodProperties TROTULECHE = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.3F)
            .m_38767_();
    public static final FoodProperties TROTUMANZANA = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.3F)
            .m_38767_();
    /**
     * Two chained onConsume calls attach two effects to one Consumable, lasting 150 and 540 ticks,
     * that is 7.5 and 27 seconds.
     */
    public static final Consumable TROTUMANZANA_EFFECT = Consumables.defaultFood().onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19610_, 150), 1.0F)).onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19620_, 540), 1.0F)).build();

    public static final FoodProperties HONEY_BERRIES = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.15F)
            .m_38767_();
    public static final FoodProperties BACON = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.4F)
            .m_38767_();
    public static final FoodProperties BEER = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.1F)
            .m_38767_();
    /**
     * Only this Consumable sets an animation, so the others keep whatever defaultFood() provides.
     * Its effects last 3600 ticks (three minutes) and 200 ticks (ten seconds).
     */
    public static final Consumable BEER_EFFECT = Consumables.defaultFood()
            .animation(ItemUseAnimation.DRINK)
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19600_, 3600), 1.0F))
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19604_, 200), 1.0F))
            .build();
    public static final FoodProperties FRENCH_FRIES = new FoodProperties.Builder()
            .m_38760_(5)
            .m_38758_(0.5F)
            .m_38767_();
    public static final FoodProperties HOTDOG = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.6F)
            .m_38767_();
    public static final FoodProperties PIZZA = new FoodProperties.Builder()
            .m_38760_(8)
            .m_38758_(0.8F)
            .m_38767_();
    public static final FoodProperties HAMBURGER = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38758_(0.8F)
            .m_38767_();
    public static final FoodProperties POPCORN = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.3F)
            .m_38767_();

    public static final FoodProperties QUESO = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.2F)
            .m_38767_();

    public static final FoodProperties SALCHICHA_CRUDA = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.2F)
            .m_38767_();
    public static final FoodProperties SALCHICHA = new FoodProperties.Builder()
            .m_38760_(5)
            .m_38758_(0.6F)
            .m_38767_();
    public static final FoodProperties MAZORCA = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.3F)
            .m_38767_();

    public static final FoodProperties BACON_CRUDA = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.2F)
            .m_38767_();
    public static final FoodProperties SANDWICH = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.5F)
            .m_38767_();
    public static final FoodProperties BACON_COOKED = new FoodProperties.Builder()
            .m_38760_(9)
            .m_38758_(0.8F)
            .m_38767_();
    /**
     * The extra no-argument builder call before m_38767_ is shared only with VENDA_LIMPIA below.
     */
    public static final FoodProperties PAPA_KILL = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.3F)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties VENDA_LIMPIA = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.2F)
            .m_38765_()
            .m_38767_();
    public static final Consumable VENDA_LIMPIA_EFFECT = Consumables.defaultFood().onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19605_, 300, 1), 1.0F)).onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.f_19617_, 1200, 0), 1.0F)).build();
};
