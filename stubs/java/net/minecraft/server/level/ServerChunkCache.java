// Stand-in for Minecraft's ServerChunkCache: no chunks are kept; it hands out the level's chunk generator and counts the chunks players keep loaded.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    /** The server's view distance in chunks (the game's default). */
    private static final int VIEW_DISTANCE = 10;
    /** How far from a player chunks count for natural spawning (a 17 by 17 square). */
    private static final int SPAWN_DISTANCE = 8;

    private final ServerLevel level;
    private final ChunkGenerator generator;

    public ServerChunkCache(ServerLevel level, ChunkGenerator generator) {
        this.level = level;
        this.generator = generator;
    }

    /** getGenerator */
    public ChunkGenerator m_8481_() { return generator; }

    /** getLoadedChunksCount: the chunks within view distance of a player. */
    public int m_8482_() { return chunksNearPlayers(VIEW_DISTANCE); }

    /**
     * getLastSpawnState: the census of the last natural spawn pass. The stand-in runs no natural spawning, so
     * it is taken when asked: the chunks within spawning distance of a player.
     */
    public NaturalSpawner.SpawnState m_8485_() { return new NaturalSpawner.SpawnState(chunksNearPlayers(SPAWN_DISTANCE)); }

    private int chunksNearPlayers(int distance) {
        Set<ChunkPos> chunks = new HashSet<>();
        for (ServerPlayer player : level.m_6907_()) {
            ChunkPos at = new ChunkPos(player.m_20183_());
            for (int x = at.f_45578_ - distance; x <= at.f_45578_ + distance; x++) {
                for (int z = at.f_45579_ - distance; z <= at.f_45579_ + distance; z++) chunks.add(new ChunkPos(x, z));
            }
        }
        return chunks.size();
    }
}
