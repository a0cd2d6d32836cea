// Stand-in for Minecraft's Level: a plain map of block states and entities, no chunks or light.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    /** NETHER */
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));

    /** random */
    public final RandomSource f_46441_ = RandomSource.m_216327_();

    private final ResourceKey<Level> dimension;
    private final boolean isClientSide;
    private final DamageSources damageSources = new DamageSources();

    /** The blocks: every position not in the map holds air. */
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** The block entities, by position. */
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    /** The entities in the level, in the order they were added. */
    protected final List<Entity> entities = new ArrayList<>();
    /** The biomes set, by 4x4x4 cell as chunks keep them; every other cell has the dimension's biome. */
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private Holder<Biome> dimensionBiome = BuiltInRegistries.BIOME.m_246971_(Biomes.PLAINS);

    protected long gameTime;
    protected long dayTime;
    protected Difficulty difficulty = Difficulty.EASY;
    protected boolean raining;
    protected boolean thundering;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() { return dimension; }

    /** isClientSide */
    public boolean m_5776_() { return isClientSide; }

    /** damageSources */
    public DamageSources m_269111_() { return damageSources; }

    /** getRecipeManager: the server's recipes (a level without a server knows none). */
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
        MinecraftServer server = m_7654_();
        return server != null ? server.m_129894_() : new net.minecraft.world.item.crafting.RecipeManager();
    }

    /** enabledFeatures */
    public net.minecraft.world.flag.FeatureFlagSet m_246046_() { return net.minecraft.world.flag.FeatureFlags.f_244377_; }

    /** registryAccess: the game's registries. */
    public net.minecraft.core.RegistryAccess m_9598_() { return net.minecraft.core.RegistryAccess.BUILT_IN; }

    @Override
    public RandomSource m_213780_() { return f_46441_; }

    /** getServer: none on a client level. */
    @Override
    public MinecraftServer m_7654_() { return null; }

    @Override
    public Difficulty m_46791_() { return difficulty; }

    // ---- biomes ----

    /** getBiome: the biome set in the position's cell, else the dimension's. */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biomes.getOrDefault(new BlockPos(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2), dimensionBiome);
    }

    /** Sets the biome of the position's cell, as generation does. */
    public void setBiome(BlockPos pos, Holder<Biome> biome) {
        biomes.put(new BlockPos(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2), biome);
    }

    /** Sets the biome of the cells nothing set: the one the dimension's data names (the overworld has none here: plains). */
    public void setDimensionBiome(Holder<Biome> biome) {
        dimensionBiome = biome;
    }

    // ---- height ----

    @Override
    public int m_141928_() { return 384; }

    @Override
    public int m_141937_() { return -64; }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s == null ? Blocks.f_50016_.m_49966_() : s;
    }

    @Override
    public boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate) { return predicate.test(m_8055_(pos)); }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /** setBlock with the depth of neighbour shape updates still allowed. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (m_151570_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        boolean moved = (flags & 64) != 0;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (!isClientSide) {
            old.m_60753_(this, pos, state, moved);
        } else if (!old.m_60713_(state.m_60734_()) && old.m_155947_()) {
            m_46747_(pos);
        }
        if (m_8055_(pos) != state) return true;
        if (!isClientSide) state.m_60696_(this, pos, old, moved);
        if (state.m_155947_()) {
            BlockEntity be = blockEntities.get(pos);
            if (be == null || !be.m_58903_().m_155262_(state)) {
                be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                if (be != null) m_151523_(be);
            } else {
                be.m_155250_(state);
            }
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                BlockState ns = m_8055_(n);
                if (ns.m_60795_()) continue;
                BlockState updated = ns.m_60728_(d.m_122424_(), state, this, n, pos);
                if (updated != ns) {
                    if (updated.m_60795_()) m_7740_(n, (flags & 32) == 0, null, recursionLeft - 1);
                    else setBlock(n, updated, flags & ~32, recursionLeft - 1);
                }
            }
        }
        return true;
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    @Override
    public boolean m_7471_(BlockPos pos, boolean movedByPiston) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (movedByPiston ? 64 : 0));
    }

    @Override
    public boolean m_7740_(BlockPos pos, boolean dropBlock, Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (dropBlock && !isClientSide) {
            net.minecraft.world.level.block.Block.m_49881_(state, this, pos, m_7702_(pos), breaker, net.minecraft.world.item.ItemStack.f_41583_);
        }
        return setBlock(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
    }

    /** The positions that hold a block other than air (a copy). */
    public List<BlockPos> blockPositions() { return new ArrayList<>(blocks.keySet()); }

    // ---- block entities ----

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        BlockEntity be = blockEntities.get(pos);
        return be == null || be.m_58901_() ? null : be;
    }

    /** Every block entity of the level that has not been removed (a copy). */
    public List<BlockEntity> blockEntities() {
        List<BlockEntity> out = new ArrayList<>();
        for (BlockEntity be : blockEntities.values()) if (!be.m_58901_()) out.add(be);
        return out;
    }

    /** setBlockEntity */
    public void m_151523_(BlockEntity be) {
        BlockPos pos = be.m_58899_().m_7949_();
        if (!m_8055_(pos).m_155947_()) return;
        be.m_142339_(this);
        be.m_6339_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
    }

    /** removeBlockEntity */
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    /** tickBlockEntities: runs the ticker each block entity's block gives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void m_46463_() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.m_58901_()) continue;
            BlockPos pos = be.m_58899_();
            BlockState state = m_8055_(pos);
            if (!(state.m_60734_() instanceof EntityBlock eb) || !be.m_58903_().m_155262_(state)) continue;
            BlockEntityTicker ticker = eb.m_142354_(this, state, be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, pos, state, be);
        }
    }

    // ---- entities ----

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_()) return false;
        if (!entities.contains(entity)) {
            entities.add(entity);
            // The loader is told once the entity is in the level (Forge's EntityJoinLevelEvent, Fabric's ENTITY_LOAD).
            host.Hooks.get().onEntityJoin(entity, this);
        }
        return true;
    }

    /** Every entity of the level (a copy), removed ones left out. */
    public List<Entity> entities() {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) if (!e.m_213877_()) out.add(e);
        return out;
    }

    /** Ticks every entity once (after its despawn check, counting its ticks), then forgets the removed ones. */
    protected void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_() || e.m_20159_()) continue;
            if (!m_5776_()) e.m_6043_();
            if (e.m_213877_()) continue;
            e.f_19797_++;
            e.m_8119_();
            tickPassengers(e);
        }
        entities.removeIf(Entity::m_213877_);
    }

    /** Passengers tick after their vehicle, standing still on it (the vehicle carries them). */
    private void tickPassengers(Entity vehicle) {
        for (Entity p : vehicle.m_20197_()) {
            if (p.m_213877_() || !vehicle.m_20197_().contains(p)) continue;
            p.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
            p.f_19797_++;
            p.m_8119_();
            if (vehicle.m_20197_().contains(p)) {
                p.m_6034_(vehicle.m_20185_(), vehicle.m_20186_() + vehicle.m_20206_() * 0.75, vehicle.m_20189_());
            }
            tickPassengers(p);
        }
    }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities()) {
            if (e != except && e.m_20191_().m_82381_(box) && (predicate == null || predicate.test(e))) out.add(e);
        }
        return out;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities()) {
            if (clazz.isInstance(e) && e.m_20191_().m_82381_(box)) {
                T t = clazz.cast(e);
                if (predicate == null || predicate.test(t)) out.add(t);
            }
        }
        return out;
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof Player p) out.add(p);
        return out;
    }

    /** broadcastEntityEvent: handed straight to the entity's handler (what the client would run). */
    public void m_7605_(Entity entity, byte event) {
        entity.m_7822_(event);
    }

    // ---- time and weather ----

    /** getGameTime */
    public long m_46467_() { return gameTime; }

    /** getDayTime */
    public long m_46468_() { return dayTime; }

    @Override
    public long m_8044_() { return dayTime; }

    /** isDay: the sun is up (the first 12000 ticks of each day). */
    public boolean m_46461_() { return Math.floorMod(dayTime, 24000L) < 12000L; }

    /** isRaining */
    public boolean m_46471_() { return raining; }

    /** isRainingAt: rain falls on the position when it is raining and the sky is open above it. */
    public boolean m_46758_(BlockPos pos) { return raining && m_45527_(pos); }

    @Override
    public int m_7445_() {
        int darken = (m_46461_() ? 0 : 11) + (thundering ? 3 : raining ? 2 : 0);
        return Math.min(11, darken);
    }

    // ---- height maps ----

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            BlockState s = blocks.get(new BlockPos(x, y, z));
            if (s != null && type.m_64299_().test(s)) return y + 1;
        }
        return m_141937_();
    }

    // ---- explosions ----

    /** The block rules of an explosion. */
    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    /** explode(source, x, y, z, radius, interaction) */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    /** explode(source, x, y, z, radius, fire, interaction) */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire,
                interaction == ExplosionInteraction.NONE ? Explosion.BlockInteraction.KEEP : Explosion.BlockInteraction.DESTROY);
        if (!isClientSide) {
            explosion.m_46061_();
            explosion.m_46075_(true);
        }
        return explosion;
    }

    // ---- what only a client shows (no-ops here) ----

    /** playSound(player, pos, ...): no sound is played in the stand-in. */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** playSound(player, x, y, z, ...): no sound is played in the stand-in. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** addParticle: nothing is drawn in the stand-in. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** gameEvent: no vibration listeners exist in the stand-in, so nothing hears it. */
    public void m_220407_(net.minecraft.world.level.gameevent.GameEvent event, BlockPos pos, net.minecraft.world.level.gameevent.GameEvent.Context context) {
    }

    /** sendBlockUpdated: there is no client to send the block to; the block entity's data stays in-process. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** mayInteract: whether the player may change the block there (no spawn protection here) */
    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    private final java.util.Map<String, net.minecraft.world.level.saveddata.maps.MapItemSavedData> maps = new java.util.HashMap<>();

    /** getFreeMapId: the next map number */
    public int m_7354_() { return maps.size(); }

    /** setMapData: files a map under its key ("map_N") */
    public void m_142325_(String key, net.minecraft.world.level.saveddata.maps.MapItemSavedData data) { maps.put(key, data); }

    /** getChunk(x, z): every column of a plain level is loaded; the chunk names it. */
    public net.minecraft.world.level.chunk.LevelChunk m_6325_(int chunkX, int chunkZ) {
        return new net.minecraft.world.level.chunk.LevelChunk(this, new ChunkPos(chunkX, chunkZ));
    }
}
