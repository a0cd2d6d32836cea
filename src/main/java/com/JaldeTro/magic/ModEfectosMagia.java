package com.JaldeTro.magic;

import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Efectos de estado MÁGICOS: marcas dañinas sin comportamiento propio y el efecto instantáneo de
 *  la poción de maná. */
public final class ModEfectosMagia {
    private ModEfectosMagia() {}

    /**
     * Registered during class initialization, so the registry entry exists once registrar() has
     * loaded the class.
     */
    public static final MobEffect MALDICION_NIGROMANTE = registrar("maldicion_nigromante", 0x4B2A5E);

    public static final MobEffect RESTRICCION_CELESTIAL = registrar("restriccion_celestial", 0xE8D27A);

    /** Efecto instantáneo de la poción de maná: recarga la varita de quien la bebe. */
    public static final MobEffect MANA = Platform.register(BuiltInRegistries.f_256974_,
            new ResourceLocation("trotumanmod", "mana"), new EfectoMana());

    public static final MobEffect MENTE_SATURADA = registrar("mente_saturada", 0x6A7FB0);
    public static final int DURACION_SATURADA = 600;
    /**
     * For example, a maximum of 375 gives 131.25 before Condensador. Level 1 raises it to 144.375,
     * and recargar still caps it at the maximum.
     */
    private static final float PORCION_POCION = 0.35F;

    private static final class EfectoMana extends InstantenousMobEffect {
        EfectoMana() { super(MobEffectCategory.BENEFICIAL, 0x3D7BFF); }

        @Override
        public void m_19461_(net.minecraft.world.entity.Entity source, net.minecraft.world.entity.Entity indirect,
                             net.minecraft.world.entity.LivingEntity target, int amplifier, double distance) { // la varita en mano o, si no, la de la barra rápida
            // Only players carry wands, so any other target is ignored.
            if (!(target instanceof Player p)) return;
            ItemStack varita = Mana.enManoOBarra(p);
            if (varita.m_41619_()) {
                p.m_5661_(net.minecraft.network.chat.Component.m_237115_("magia.trotumanmod.pocion_sin_varita")
                        .m_130940_(net.minecraft.ChatFormatting.GRAY), true); // ni en mano ni en la barra: no recarga
                return;
            }
            // Recarga una porción del máximo, ampliada por el Condensador y acotada al máximo.
            float entro = Mana.recargar(p, varita, Mana.conCondensador(varita, Mana.maximo(p, varita) * PORCION_POCION * (amplifier + 1)));
            // Shows the rounded amount actually gained, so a full wand reports 0.
            p.m_5661_(net.minecraft.network.chat.Component.m_237110_("magia.trotumanmod.pocion_mana", Math.round(entro))
                    .m_130940_(net.minecraft.ChatFormatting.AQUA), true);
        }
    }

    /** Efecto dañino sin comportamiento propio: solo sirve de marca. */
    private static final class Pena extends MobEffect {
        /**
         * HARMFUL with no overrides. Holders are detected only by having the effect.
         */
        Pena(int color) { super(MobEffectCategory.HARMFUL, color); }
    }

    /** Registra una marca con su color. */
    private static MobEffect registrar(String nombre, int color) {
        return Platform.register(BuiltInRegistries.f_256974_,
                new ResourceLocation("trotumanmod", nombre), new Pena(color));
    }
    public static void registrar() {} // fuerza la carga de la clase y con ella los registros de arriba
}
