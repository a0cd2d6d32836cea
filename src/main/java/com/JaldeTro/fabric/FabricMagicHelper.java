/*
 * Backs IMagicHelper with Fabric data attachments, one ManaData and one GrimorioData per player.
 * Getters build the value from its initializer on first access, setters replace it whole. Each
 * attachment is saved through its CODEC and synced through its STREAM_CODEC to the owning player's
 * client only.
 */
package com.JaldeTro.fabric;

import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ManaData;
import com.JaldeTro.platform.IMagicHelper;
import com.JaldeTro.platform.Platform;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.world.entity.player.Player;

public class FabricMagicHelper implements IMagicHelper {

	private static final AttachmentType<ManaData> MANA = AttachmentRegistry.<ManaData>create(
			Platform.id("mana"),
			builder -> builder
					.initializer(ManaData::lleno)
					.persistent(ManaData.CODEC)
					.syncWith(ManaData.STREAM_CODEC, AttachmentSyncPredicate.targetOnly()));

	/**
	 * Unlike MANA this one has copyOnDeath, so the grimoire carries over to the respawned player,
	 * while mana starts again from ManaData.lleno.
	 */
	private static final AttachmentType<GrimorioData> GRIMORIO = AttachmentRegistry.<GrimorioData>create(
			Platform.id("grimorio"),
			builder -> builder
					.initializer(GrimorioData::vacio)
					.persistent(GrimorioData.CODEC)
					.copyOnDeath()
					.syncWith(GrimorioData.STREAM_CODEC, AttachmentSyncPredicate.targetOnly()));

	@Override
	public ManaData getMana(Player player) {
		return player.getAttachedOrCreate(MANA);
	}

	@Override
	public void setMana(Player player, ManaData data) {
		// Fabric sends attachment changes to the client when a value is set, so new mana should be
		// stored through this call.
		player.setAttached(MANA, data);
	}

	@Override
	public GrimorioData getGrimorio(Player player) {
		return player.getAttachedOrCreate(GRIMORIO);
	}

	@Override
	public void setGrimorio(Player player, GrimorioData data) {
		player.setAttached(GRIMORIO, data);
	}
}
