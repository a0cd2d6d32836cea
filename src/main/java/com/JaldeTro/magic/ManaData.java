package com.JaldeTro.magic;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Maná que se recupera solo a ritmo fijo ({@code porTick}) desde el último gasto o el fin de la pausa.
 * El gasto pausa la recuperación un rato, salvo con {@code sinPausa}. Lo RESERVADO baja el tope usable.
 */
public record ManaData(float mana, long tiempo, long pausaHasta, int reservado) {
    public static final int BASE = 100;
    public static final int PAUSA_TRAS_LANZAR = 60; // ticks (3 s)
    /**
     * lleno() stores this, and actual always clamps to the usable cap, so it reads as full at any
     * reachable maximum.
     */
    private static final float LLENO = 100_000f;

    public static final MapCodec<ManaData> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.FLOAT.fieldOf("mana").forGetter(ManaData::mana),
            Codec.LONG.optionalFieldOf("ultimo_lanzamiento", 0L).forGetter(ManaData::tiempo),
            Codec.LONG.optionalFieldOf("pausa_hasta", 0L).forGetter(ManaData::pausaHasta),
            Codec.INT.optionalFieldOf("reservado", 0).forGetter(ManaData::reservado)
    ).apply(i, ManaData::new));
    public static final Codec<ManaData> CODEC = MAP_CODEC.codec();
    /** Para sincronizar con el cliente: los mismos cuatro campos, en el mismo orden. */
    public static final StreamCodec<FriendlyByteBuf, ManaData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, ManaData::mana,
            ByteBufCodecs.VAR_LONG, ManaData::tiempo,
            ByteBufCodecs.VAR_LONG, ManaData::pausaHasta,
            ByteBufCodecs.VAR_INT, ManaData::reservado,
            ManaData::new);

    /** Sin nada usado = lleno (el tope final lo pone {@code actual}). */
    public static ManaData lleno() { return new ManaData(LLENO, 0L, 0L, 0); }

    /** Tope USABLE: el máximo menos lo RESERVADO bloqueado. */
    public int tope(int maximo) { return Math.max(0, maximo - reservado); }

    /** Maná ACTUAL: lo guardado + lo recuperado desde el último gasto o el fin de la pausa, acotado
     *  al tope usable. */
    public float actual(long ahora, int maximo, float porTick) {
        // Recovery counts from the later of the last spend and the pause end. A spend at tick 100
        // sets the pause to 160, so at tick 200 it has recovered for 40 ticks.
        long desde = Math.max(tiempo, pausaHasta);
        long recuperando = ahora - desde;
        // Zero or negative elapsed time adds nothing. A negative stored value is not raised to 0
        // here.
        float valor = recuperando > 0 ? this.mana + recuperando * porTick : this.mana;
        return Math.min(tope(maximo), valor);
    }

    /** Gasta {@code coste} (puede dejarlo en negativo) y pausa la recuperación, salvo con {@code sinPausa}. */
    public ManaData gastar(long ahora, float coste, int maximo, float porTick, boolean sinPausa) {
        // With sinPausa, pausaHasta equals ahora, so recovery resumes at once.
        return new ManaData(actual(ahora, maximo, porTick) - coste, ahora,
                sinPausa ? ahora : ahora + PAUSA_TRAS_LANZAR, reservado);
    }

    /** Cambia lo RESERVADO y acota el maná actual al nuevo tope; conserva la pausa. */
    public ManaData conReservado(long ahora, int nuevo, int maximo, float porTick) {
        float ahoraMana = actual(ahora, maximo, porTick);
        int nuevoTope = Math.max(0, maximo - nuevo);
        // tiempo moves to ahora because ahoraMana already includes recovery up to now, and keeping
        // the old time would count it twice. A pause that is still running keeps going.
        return new ManaData(Math.min(ahoraMana, nuevoTope), ahora, this.pausaHasta, nuevo);
    }
}
