// Stand-in for Minecraft's PlayerList: the players connected to the server, and who is an operator.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import host.Hooks;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    /** getPlayers */
    public List<ServerPlayer> m_11314_() { return players; }

    /** getPlayer by id */
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer p : players) {
            if (p.m_20148_().equals(id)) return p;
        }
        return null;
    }

    /**
     * respawn: a new player takes the old one's place, at its bed or anchor while that has room, else on top of the
     * world spawn (the overworld's origin); the loader is told.
     */
    public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything) {
        players.remove(player);
        player.m_284548_().m_143261_(player, Entity.RemovalReason.DISCARDED);
        MinecraftServer server = player.f_8924_;
        ServerLevel level = server.m_129880_(player.m_8963_());
        Optional<Vec3> spot = player.m_8961_() == null || level == null ? Optional.empty()
                : Player.m_36130_(level, player.m_8961_(), player.m_8962_(), player.m_8964_(), keepEverything);
        ServerPlayer respawned = new ServerPlayer(server, spot.isPresent() ? level : server.m_129783_(), player.m_36316_());
        respawned.m_9015_(player, keepEverything);
        respawned.f_8906_.client = player.f_8906_.client; // the connection goes on with the new player
        Vec3 at = spot.orElse(new Vec3(0.5D, server.m_129783_().m_6924_(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5D));
        respawned.m_6027_(at.f_82479_, at.f_82480_, at.f_82481_);
        respawned.m_284548_().m_8834_(respawned);
        players.add(respawned);
        Hooks.get().onPlayerRespawn(respawned);
        return respawned;
    }

    /** isOp */
    public boolean m_11303_(GameProfile profile) { return ops.contains(profile.getId()); }

    /** op */
    public void m_5749_(GameProfile profile) { ops.add(profile.getId()); }
}
