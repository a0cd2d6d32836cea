// Stand-in for Minecraft's ServerLevel: the server's plain level; its tick runs time, random block ticks, entities and block entities.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    /** Random block ticks per block cell and tick, out of 4096 (the game's default of 3 per section). */
    private static final int RANDOM_TICK_SPEED = 3;

    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final StructureManager structureManager = new StructureManager();
    /** The chunk source: its generator, which generates no terrain, and the count of chunks near players. */
    private final ServerChunkCache chunkSource = new ServerChunkCache(this, new ChunkGenerator() { });

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    /** getChunkSource */
    public ServerChunkCache m_7726_() { return chunkSource; }

    /** tick: runs one game tick of this level. */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        for (BlockPos pos : blockPositions()) {
            if (f_46441_.m_188503_(4096) >= RANDOM_TICK_SPEED) continue;
            BlockState state = m_8055_(pos);
            if (state.m_60823_()) state.m_222972_(this, pos, f_46441_);
        }
        tickEntities();
        m_46463_();
    }

    /** getSeed: the world seed; the stand-in's worlds are made with seed 0. */
    public long m_7328_() { return 0L; }

    /** getDataStorage: this level's saved data. */
    public DimensionDataStorage m_8895_() { return dataStorage; }

    /** structureManager: the structure starts placed in this level. */
    public StructureManager m_215010_() { return structureManager; }

    /**
     * findNearestMapStructure: the locate position (low corner of the start chunk) of the nearest placed start of a
     * structure in the tag, within radius chunks of pos; null when there is none. skipKnownStructures is not used: the
     * stand-in keeps no count of the maps that already point at a start.
     */
    public BlockPos m_215011_(TagKey<Structure> tag, BlockPos pos, int radius, boolean skipKnownStructures) {
        Registry<Structure> registry = m_9598_().m_175515_(Registries.f_256944_);
        int cx = pos.m_123341_() >> 4;
        int cz = pos.m_123343_() >> 4;
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        for (StructureStart start : structureManager.starts()) {
            if (!registry.m_263177_(start.getStructure()).m_203656_(tag)) continue;
            ChunkPos chunk = start.getChunkPos();
            if (Math.abs(chunk.f_45578_ - cx) > radius || Math.abs(chunk.f_45579_ - cz) > radius) continue;
            BlockPos locate = new BlockPos(chunk.m_45604_(), 0, chunk.m_45605_());
            double dist = locate.m_203198_(pos.m_123341_(), 0.0D, pos.m_123343_());
            if (dist < bestDist) {
                bestDist = dist;
                best = locate;
            }
        }
        return best;
    }

    /** getServer */
    public MinecraftServer m_7654_() { return server; }

    /** getStructureManager: the server's structure templates. */
    public StructureTemplateManager m_215082_() { return server.getStructureManager(); }

    @Override
    public ServerLevel m_6018_() { return this; }

    /** removePlayerImmediately: the player leaves this level at once (another dimension, or logging out). */
    public void m_143261_(ServerPlayer player, Entity.RemovalReason reason) {
        this.entities.remove(player);
        player.m_142687_(reason);
    }

    /** addNewPlayer: a player joins this level. */
    public void m_8834_(ServerPlayer player) { m_7967_(player); }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof ServerPlayer p) out.add(p);
        return out;
    }

    /** getAllEntities: every entity in the level that has not been removed. */
    public Iterable<Entity> m_8583_() { return entities(); }

    /** getEntity(UUID) */
    public Entity m_8791_(UUID uuid) {
        for (Entity e : entities()) if (e.m_20148_().equals(uuid)) return e;
        return null;
    }

    /** setDayTime */
    public void m_8615_(long time) { this.dayTime = time; }

    /** sendParticles: each player of the level is sent them (a joined client makes them); gives the number of players sent them. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        List<ServerPlayer> players = m_6907_();
        for (ServerPlayer player : players) {
            player.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket(particle, x, y, z,
                    (float) dx, (float) dy, (float) dz, (float) speed, count));
        }
        return players.size();
    }
}
