// Stand-in for Minecraft's BlockBehaviour: a block's settings (Properties) and the overridable hooks with vanilla defaults.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    /** properties */
    protected final Properties f_60439_;
    /** explosionResistance */
    protected final float f_60444_;

    public BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60444_ = properties.explosionResistance;
    }

    /** use: what right-clicking the block does. */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** getShape */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /** getCollisionShape: the shape when the block has collision, else nothing. */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60439_.hasCollision ? state.m_60808_(level, pos) : Shapes.m_83040_();
    }

    /** getOcclusionShape: what hides the neighbours' faces; the block's shape. */
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60808_(level, pos); }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /** getLootTable: "<namespace>:blocks/<path>" of the block's id */
    public final net.minecraft.resources.ResourceLocation m_60589_() {
        // Unlike vanilla, the table is always derived from the block's id here; there is no
        // setting for a block with no loot table or with another block's drops.
        net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.f_256975_.m_7981_((net.minecraft.world.level.block.Block) this);
        return new net.minecraft.resources.ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    /** isRandomlyTicking */
    public boolean m_6724_(BlockState state) { return f_60439_.isRandomlyTicking; }

    /** randomTick */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** canSurvive */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    /** updateShape: the state after a neighbour changed (plants pop off here when their ground goes). */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** rotate */
    public BlockState m_6843_(BlockState state, net.minecraft.world.level.block.Rotation rotation) { return state; }

    /** onPlace */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    /** onRemove: drops the block entity when the block changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    /** mirror: the state mirrored with a structure (blocks with a facing override it). */
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    /** entityInside: an entity's box overlaps the block. */
    public void m_7892_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
    }

    /** getFluidState */
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    /** The predicate a block uses for mob spawns on it. */
    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        /** test */
        boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A arg);
    }

    /** A predicate on a placed state. */
    @FunctionalInterface
    public interface StatePredicate {
        /** test */
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    /** How a block's model is shifted at random inside its cell. */
    public enum OffsetType {
        NONE, XZ, XYZ
    }

    /** The settings of a block, filled in by a chain of calls. */
    public static class Properties {
        MapColor mapColor = MapColor.f_283808_;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        float friction = 0.6F;
        float speedFactor = 1.0F;
        boolean canOcclude = true;
        boolean isAir;
        boolean ignitedByLava;
        boolean replaceable;
        boolean spawnParticlesOnBreak = true;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        PushReaction pushReaction = PushReaction.NORMAL;
        OffsetType offsetType = OffsetType.NONE;
        /**
         * Unlike vanilla, where these defaults depend on the state's shape (and, for spawns, on a
         * sturdy top face and the block's light level), each of these four answers true for every
         * block here, including air and blocks without collision.
         */
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (s, l, p, t) -> true;
        StatePredicate isRedstoneConductor = (s, l, p) -> true;
        StatePredicate isSuffocating = (s, l, p) -> true;
        StatePredicate isViewBlocking = (s, l, p) -> true;

        private Properties() {
        }

        /** of */
        public static Properties m_284310_() { return new Properties(); }

        /** mapColor */
        public Properties m_284180_(MapColor color) { this.mapColor = color; return this; }

        /** noCollission */
        public Properties m_60910_() { this.hasCollision = false; this.canOcclude = false; return this; }

        /** noOcclusion */
        public Properties m_60955_() { this.canOcclude = false; return this; }

        /** sound */
        public Properties m_60918_(SoundType sound) { this.soundType = sound; return this; }

        /** lightLevel */
        public Properties m_60953_(ToIntFunction<BlockState> light) { this.lightEmission = light; return this; }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength(float) */
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        /** instabreak */
        public Properties m_60966_() { return m_60978_(0.0F); }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() { this.requiresCorrectToolForDrops = true; return this; }

        /** randomTicks */
        public Properties m_60977_() { this.isRandomlyTicking = true; return this; }

        /** speedFactor */
        public Properties m_60956_(float factor) { this.speedFactor = factor; return this; }

        /** ignitedByLava */
        public Properties m_278183_() { this.ignitedByLava = true; return this; }

        /** pushReaction */
        public Properties m_278166_(PushReaction reaction) { this.pushReaction = reaction; return this; }

        /** instrument */
        public Properties m_280658_(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }

        /** noParticlesOnBreak */
        public Properties m_222994_() { this.spawnParticlesOnBreak = false; return this; }

        /** offsetType */
        public Properties m_222979_(OffsetType type) { this.offsetType = type; return this; }

        /** isValidSpawn */
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> predicate) { this.isValidSpawn = predicate; return this; }

        /** isRedstoneConductor */
        public Properties m_60924_(StatePredicate predicate) { this.isRedstoneConductor = predicate; return this; }

        /** isSuffocating */
        public Properties m_60960_(StatePredicate predicate) { this.isSuffocating = predicate; return this; }

        /** isViewBlocking */
        public Properties m_60971_(StatePredicate predicate) { this.isViewBlocking = predicate; return this; }

        /** air */
        public Properties m_60996_() { this.isAir = true; return this; }

        /** replaceable */
        public Properties m_280170_() { this.replaceable = true; return this; }
    }

    /** A block state's questions, answered by its block and the block's properties. */
    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        /** getBlock */
        public Block m_60734_() { return f_61112_; }

        /** is(Block) */
        public boolean m_60713_(Block block) { return f_61112_ == block; }

        /** is(TagKey) */
        public boolean m_204336_(TagKey<Block> tag) {
            return BuiltInRegistries.f_256975_.m_263177_(f_61112_).m_203656_(tag);
        }

        /** isAir */
        public boolean m_60795_() { return f_61112_.f_60439_.isAir; }

        /** canBeReplaced */
        public boolean m_247087_() { return f_61112_.f_60439_.replaceable; }

        /** isSolid: has collision, is not replaceable and holds no liquid. */
        public boolean m_280296_() {
            // Unlike vanilla, which judges solidity from the size of the collision shape, this
            // stub looks only at the collision flag, replaceability and whether the block holds a
            // fluid, so a thin block with collision counts as solid here.
            return f_61112_.f_60439_.hasCollision && !f_61112_.f_60439_.replaceable && m_60819_().m_76178_();
        }

        /** hasBlockEntity */
        public boolean m_155947_() { return f_61112_ instanceof EntityBlock; }

        /** rotate */
        public BlockState m_60717_(Rotation rotation) { return f_61112_.m_6843_(asState(), rotation); }

        /** mirror */
        public BlockState m_60715_(Mirror mirror) { return f_61112_.m_6943_(asState(), mirror); }

        /** getFluidState */
        public FluidState m_60819_() { return f_61112_.m_5888_(asState()); }

        /** getLightEmission */
        public int m_60791_() { return f_61112_.f_60439_.lightEmission.applyAsInt(asState()); }

        /** getDestroySpeed */
        public float m_60800_(BlockGetter level, BlockPos pos) { return f_61112_.f_60439_.destroyTime; }

        /** requiresCorrectToolForDrops */
        public boolean m_60834_() { return f_61112_.f_60439_.requiresCorrectToolForDrops; }

        /** canOcclude */
        public boolean m_60815_() { return f_61112_.f_60439_.canOcclude; }

        /** getShape */
        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5940_(asState(), level, pos, new CollisionContext() { });
        }

        /** getCollisionShape */
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5939_(asState(), level, pos, new CollisionContext() { });
        }

        /** isFaceSturdy: the face of the block's shape is covered (sampled on a 3x3 grid). */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            // Unlike vanilla, which checks the whole face of the block's support shape, this tests
            // only nine points just inside the face, at 0.05, 0.5 and 0.95 across it and 0.01 or
            // 0.99 deep. For the up face that is y 0.99 with x and z from the grid. A shape with a
            // hole that falls between those points still counts as sturdy.
            if (!f_61112_.f_60439_.hasCollision) return false;
            VoxelShape shape = m_60808_(level, pos);
            double[] grid = {0.05, 0.5, 0.95};
            for (double a : grid) {
                for (double b : grid) {
                    double x = face.m_122429_() != 0 ? (face.m_122429_() > 0 ? 0.99 : 0.01) : a;
                    double y = face.m_122430_() != 0 ? (face.m_122430_() > 0 ? 0.99 : 0.01) : (face.m_122429_() != 0 ? a : b);
                    double z = face.m_122431_() != 0 ? (face.m_122431_() > 0 ? 0.99 : 0.01) : b;
                    if (!shape.contains(x, y, z)) return false;
                }
            }
            return true;
        }

        /** entityInside */
        public void m_60682_(Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
            f_61112_.m_7892_(asState(), level, pos, entity);
        }

        /** use */
        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return f_61112_.m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
        }

        /** isRandomlyTicking */
        public boolean m_60823_() { return f_61112_.m_6724_(asState()); }

        /** randomTick */
        public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
            f_61112_.m_213898_(asState(), level, pos, random);
        }

        /** canSurvive */
        public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(asState(), level, pos); }

        /** updateShape */
        public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return f_61112_.m_7417_(asState(), direction, neighborState, level, pos, neighborPos);
        }

        /** onPlace */
        public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
            f_61112_.m_6807_(asState(), level, pos, oldState, movedByPiston);
        }

        /** onRemove */
        public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
            f_61112_.m_6810_(asState(), level, pos, newState, movedByPiston);
        }

        /** asState */
        protected abstract BlockState asState();
    }
}
