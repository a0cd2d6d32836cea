package com.JaldeTro.forge;

import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ManaData;
import com.JaldeTro.platform.IMagicHelper;
import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Implementacion Forge: guarda la magia en el {@code persistentData} del jugador, bajo
 * {@link #CLAVE}, codificada con {@code com.mojang.serialization}. En el servidor cada cambio
 * se envia al cliente.
 */
public class ForgeMagicHelper implements IMagicHelper {
    static final String CLAVE = "trotumanmod_magia";

    private static CompoundTag datos(Player player) {
        var raiz = player.getPersistentData();
        // Reading also creates the empty subtag, so even the getters write to persistent data.
        if (!raiz.m_128441_(CLAVE)) {
            raiz.m_128365_(CLAVE, new CompoundTag());
        }
        return raiz.m_128469_(CLAVE);
    }

    private static <T> T leer(Player player, String clave, Codec<T> codec, T porDefecto) {
        var d = datos(player);
        if (!d.m_128441_(clave)) {
            return porDefecto;
        }
        // A stored value that fails to decode quietly becomes the default.
        return codec.parse(NbtOps.f_128958_, d.m_128423_(clave)).result().orElse(porDefecto);
    }

    private static <T> void guardar(Player player, String clave, Codec<T> codec, T valor) {
        // If encoding fails, nothing is stored, but the client is still sent the current tag.
        codec.encodeStart(NbtOps.f_128958_, valor).result().ifPresent(t -> datos(player).m_128365_(clave, t));
        if (player instanceof ServerPlayer sp) {
            sincronizar(sp);
        }
    }

    /** El NBT de magia entero (clonado) hacia el cliente. */
    public static void sincronizar(ServerPlayer player) {
        // A copy is sent so that later changes to the server tag do not reach the message.
        Red.alJugador(player, new Red.DatosMagia(datos(player).m_6426_()));
    }

    @Override
    public ManaData getMana(Player player) {
        return leer(player, "mana", ManaData.CODEC, ManaData.lleno());
    }

    @Override
    public void setMana(Player player, ManaData data) {
        guardar(player, "mana", ManaData.CODEC, data);
    }

    @Override
    public GrimorioData getGrimorio(Player player) {
        return leer(player, "grimorio", GrimorioData.CODEC, GrimorioData.vacio());
    }

    @Override
    public void setGrimorio(Player player, GrimorioData data) {
        guardar(player, "grimorio", GrimorioData.CODEC, data);
    }

    /**
     * Al clonarse el jugador se copia el NBT de magia al nuevo. Si fue por muerte se quita el
     * mana, que vuelve lleno en el siguiente {@code getMana}.
     */
    public static void alClonar(PlayerEvent.Clone e) {
        var viejo = e.getOriginal();
        // Caps are revived only while the old player's data is copied, then invalidated again
        // below.
        viejo.reviveCaps();
        // The copy keeps the new player from sharing one tag with the old one.
        CompoundTag d = viejo.getPersistentData().m_128469_(CLAVE).m_6426_();
        if (e.isWasDeath()) {
            d.m_128473_("mana");
        }
        e.getEntity().getPersistentData().m_128365_(CLAVE, d);
        viejo.invalidateCaps();
    }
}
