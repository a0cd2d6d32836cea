package com.JaldeTro.magic;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Progreso del mago: nivel de maná, recuperación y tolerancia. El nivel de maná
 * da maná extra, grados de tolerancia e invocaciones extra.
 */
public record GrimorioData(int nivelMana, int nivelRecuperacion, int nivelTolerancia) {

    /** Nivel máximo de maná. */
    public static final int MAX_NIVEL = 10;
    /** Grados máximos de tolerancia. */
    public static final int MAX_TOLERANCIA = 3;
    /** Maná extra que concede cada nivel. */
    public static final int MANA_POR_NIVEL = 75;
    /** Tope del alivio del Nigromante cuando la tolerancia está al máximo. */
    public static final float ALIVIO_MAXIMO = 0.25F;

    /**
     * Each field is optional and defaults to 0, so an empty map decodes to the same value as
     * vacio(); the stored level is not clamped here.
     */
    public static final MapCodec<GrimorioData> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.optionalFieldOf("mana", 0).forGetter(GrimorioData::nivelMana),
            Codec.INT.optionalFieldOf("recuperacion", 0).forGetter(GrimorioData::nivelRecuperacion),
            Codec.INT.optionalFieldOf("tolerancia", 0).forGetter(GrimorioData::nivelTolerancia)
    ).apply(i, GrimorioData::new));

    public static final Codec<GrimorioData> CODEC = MAP_CODEC.codec();

    /** Para sincronizar con el cliente: los tres niveles, en orden. */
    public static final StreamCodec<FriendlyByteBuf, GrimorioData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, GrimorioData::nivelMana,
            ByteBufCodecs.VAR_INT, GrimorioData::nivelRecuperacion,
            ByteBufCodecs.VAR_INT, GrimorioData::nivelTolerancia,
            GrimorioData::new);

    public static GrimorioData vacio() {
        return new GrimorioData(0, 0, 0);
    }

    /** Nivel tope alcanzado (entre 0 y MAX_NIVEL). */
    public int nivel() {
        // Out-of-range stored levels are clamped on read: 12 acts as 10 and -2 as 0. Every derived
        // value goes through this.
        return Math.max(0, Math.min(MAX_NIVEL, nivelMana));
    }

    public GrimorioData conNivel(int nivel) {
        // Not clamped; nivel() clamps the value when it is read.
        return new GrimorioData(nivel, nivelRecuperacion, nivelTolerancia);
    }

    /** Maná que el nivel aporta al tope. */
    public int manaExtra() {
        // Level 10 gives 750 extra mana.
        return MANA_POR_NIVEL * nivel();
    }

    /** Tramo (1, 2 o 3) al que pertenece un nivel. */
    public static int tramo(int nivel) {
        // Levels 0 and below fall into tier 1, and anything above 6 falls into tier 3.
        return nivel <= 3 ? 1 : nivel <= 6 ? 2 : 3;
    }

    /**
     * Grados de tolerancia que tiene el grimorio (0..3), según el nivel.
     */
    public int tolerancia() {
        int n = nivel();
        // One grade each at levels 4, 7 and 10. Level 7 gives 2 grades. Keep the thresholds in
        // step with daTolerancia.
        return (n >= 4 ? 1 : 0) + (n >= 7 ? 1 : 0) + (n >= 10 ? 1 : 0);
    }

    /** Alivio que reparte el grimorio según sus grados de tolerancia (0..0,25). */
    public float alivio() {
        // Level 7 gives 0.25 * 2 / 3 ≈ 0.167. Only level 10 reaches the full 0.25.
        return ALIVIO_MAXIMO * tolerancia() / MAX_TOLERANCIA;
    }

    /** Si alcanzar este nivel da un grado de tolerancia. */
    public static boolean daTolerancia(int nivel) {
        return nivel == 4 || nivel == 7 || nivel == 10;
    }

    public int invocacionesExtra() {
        // The extra summon is granted only at the top level.
        return nivel() >= MAX_NIVEL ? 1 : 0;
    }
}
