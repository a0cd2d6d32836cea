/*
 * Keeps each player's mana and grimoire state as NeoForge data attachments and serves them through
 * the platform magic-helper interface. Both attachment types are built once as static constants.
 * They must be registered through register on the mod event bus before any getter or setter uses
 * them. The setters write the attachment and then, for server-side players only, push it to
 * clients with the stream codec given when the type was built.
 */
package com.JaldeTro.neoforge;

import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ManaData;
import com.JaldeTro.platform.IMagicHelper;
import com.JaldeTro.platform.Platform;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Adjuntos NeoForge para el estado mágico. */
public class NeoForgeMagicHelper implements IMagicHelper {

    /**
     * A player with no stored value gets a full mana value. Unlike GRIMORIO it has no copyOnDeath,
     * so a respawned player starts again from that default.
     */
    public static final AttachmentType<ManaData> MANA = AttachmentType
            .builder(ManaData::lleno)
            .serialize(ManaData.CODEC)
            .sync(ManaData.STREAM_CODEC)
            .build();

    /**
     * Starts empty for a new player, and copyOnDeath carries it over to the respawned player.
     */
    public static final AttachmentType<GrimorioData> GRIMORIO = AttachmentType
            .builder(GrimorioData::vacio)
            .serialize(GrimorioData.CODEC)
            .copyOnDeath()
            .sync(GrimorioData.STREAM_CODEC)
            .build();

    /** Registra los tipos de adjunto; enlazado al bus de eventos del mod. */
    public static void register(RegisterEvent event) {
        // RegisterEvent fires once for each registry, so the key check limits both registrations
        // to the attachment-type pass.
        if (event.getRegistryKey().equals(NeoForgeRegistries.Keys.ATTACHMENT_TYPES)) {
            event.register(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Platform.id("mana"), () -> MANA);
            event.register(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Platform.id("grimorio"), () -> GRIMORIO);
        }
    }

    @Override
    public ManaData getMana(Player player) {
        return player.getData(MANA);
    }

    @Override
    public void setMana(Player player, ManaData datos) {
        player.setData(MANA, datos);
        // Client-side players also reach this method; sync is only started for a ServerPlayer
        // because sending goes from server to client.
        if (player instanceof ServerPlayer) {
            player.syncData(MANA);
        }
    }

    @Override
    public GrimorioData getGrimorio(Player player) {
        return player.getData(GRIMORIO);
    }

    @Override
    public void setGrimorio(Player player, GrimorioData datos) {
        player.setData(GRIMORIO, datos);
        if (player instanceof ServerPlayer) {
            player.syncData(GRIMORIO);
        }
    }
}
