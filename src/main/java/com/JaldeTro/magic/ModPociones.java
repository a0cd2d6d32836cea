package com.JaldeTro.magic;

import com.JaldeTro.platform.Platform;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;

/** Tipos de poción MÁGICOS. */
public final class ModPociones {
    /**
     * The potions are registered in static fields, so they exist as soon as the class loads.
     */
    private ModPociones() {}

    // Nombre común de las dos pociones de maná.
    private static final String NOMBRE = "mana_trotuman";

    /** Poción de maná: efecto instantáneo ({@link ModEfectosMagia#MANA}) que recarga la varita de
     *  quien la bebe. Receta en {@code registrarMezclas}. */
    public static final Potion MANA = registrar("mana",
            new Potion(NOMBRE, new MobEffectInstance(ModEfectosMagia.MANA, 1, 0)));
    /** Poción de maná FUERTE: el mismo efecto con amplificador 1. */
    public static final Potion MANA_FUERTE = registrar("mana_fuerte",
            new Potion(NOMBRE, new MobEffectInstance(ModEfectosMagia.MANA, 1, 1)));

    /**
     * Returns what Platform.register gives back, and that object is what the fields hold and the
     * mixes refer to.
     */
    private static Potion registrar(String nombre, Potion p) {
        return Platform.register(net.minecraft.core.registries.BuiltInRegistries.f_256980_,
                new ResourceLocation("trotumanmod", nombre), p);
    }

    public static void registrar() {} // fuerza la carga de la clase y con ella los registros de arriba

    /** Las mismas mezclas, cuando Fabric o NeoForge entregan su constructor de mezclas. */
    public static void registrarMezclas(net.minecraft.world.item.alchemy.PotionBrewing.Builder builder) {
        registrarMezclas();
    }

    /** Mezclas del alambique con las plantas mágicas y la de la poción de maná. */
    public static void registrarMezclas() {
        // The first mix makes the base that every following mix starts from, including the mana
        // potion.
        net.minecraft.world.item.alchemy.PotionBrewing.m_43513_(
                net.minecraft.world.item.alchemy.Potions.f_43599_,
                com.JaldeTro.block.ModBloquesMagia.SETA_EXTRANA.m_5456_(),
                net.minecraft.world.item.alchemy.Potions.f_43602_);
        net.minecraft.world.item.alchemy.PotionBrewing.m_43513_(
                net.minecraft.world.item.alchemy.Potions.f_43602_,
                com.JaldeTro.block.ModBloquesMagia.CARDO_DE_BRASA.m_5456_(),
                net.minecraft.world.item.alchemy.Potions.f_43610_);
        net.minecraft.world.item.alchemy.PotionBrewing.m_43513_(
                net.minecraft.world.item.alchemy.Potions.f_43602_,
                com.JaldeTro.block.ModBloquesMagia.FLOR_ROSA_DE_SANGRE,
                net.minecraft.world.item.alchemy.Potions.f_43623_);
        net.minecraft.world.item.alchemy.PotionBrewing.m_43513_(
                net.minecraft.world.item.alchemy.Potions.f_43602_,
                com.JaldeTro.block.ModBloquesMagia.BAYA_VITAL,
                net.minecraft.world.item.alchemy.Potions.f_43587_);
        // Poción de maná: la flor campanilla sobre la misma base.
        net.minecraft.world.item.alchemy.PotionBrewing.m_43513_(
                net.minecraft.world.item.alchemy.Potions.f_43602_,
                com.JaldeTro.block.ModBloquesMagia.FLOR_CAMPANILLA_DE_MANA,
                MANA);
        // Poción de maná FUERTE a partir de la de maná.
        net.minecraft.world.item.alchemy.PotionBrewing.m_43513_(
                MANA, net.minecraft.world.item.Items.f_42525_, MANA_FUERTE);
    }
}
