// Stand-in for Minecraft's Entity: position, motion, rotation, box, synced data, tags and removal, with plain grid collision.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements net.fabricmc.fabric.api.attachment.v1.AttachmentTarget {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;
    private double x, y, z;
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = BlockPos.f_121853_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private AABB bb;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private Pose pose = Pose.STANDING;
    private boolean onGround;
    private float maxUpStep = 0.6F;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean shiftKeyDown;
    private int remainingFireTicks = -1;
    private int ticksFrozen;
    private int portalCooldown;
    private Component customName;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    private RemovalReason removalReason;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    /** random */
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    /** tickCount */
    public int f_19797_;
    /** entityData */
    public final SynchedEntityData f_19804_;
    /** fallDistance */
    public float f_19789_;
    /** invulnerableTime */
    public int f_19802_;
    /** hurtMarked */
    public boolean f_19864_;
    /** horizontalCollision */
    public boolean f_19862_;
    /** yRotO */
    public float f_19859_;
    /** xRotO */
    public float f_19860_;
    /** noPhysics */
    public boolean f_19794_;
    /** wasTouchingWater */
    public boolean f_19798_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.uuid = new UUID(this.f_19796_.m_188505_(), this.f_19796_.m_188505_());
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
        this.eyeHeight = this.dimensions.f_20378_ * 0.85F;
    }

    // ---- identity ----

    /** getType */
    public EntityType<?> m_6095_() { return this.type; }

    /** level */
    public Level m_9236_() { return this.level; }

    /** getId */
    public int m_19879_() { return this.id; }

    /** getUUID */
    public UUID m_20148_() { return this.uuid; }

    /** damageSources */
    public DamageSources m_269291_() { return this.level.m_269111_(); }

    /** getRandom */
    public RandomSource m_217043_() { return this.f_19796_; }

    /** defineSynchedData */
    protected abstract void m_8097_();

    /** readAdditionalSaveData */
    protected abstract void m_7378_(CompoundTag tag);

    /** addAdditionalSaveData */
    protected abstract void m_7380_(CompoundTag tag);

    /** onSyncedDataUpdated: called when a synced value changes. */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    /** handleEntityEvent: the client side of Level.broadcastEntityEvent. */
    public void m_7822_(byte id) {
    }

    /** getPersistentData (Forge): extra data kept with the entity. */
    public CompoundTag getPersistentData() {
        if (this.persistentData == null) this.persistentData = new CompoundTag();
        return this.persistentData;
    }

    /** reviveCaps (Forge): makes the capabilities of a removed entity readable again; this stand-in keeps none. */
    public void reviveCaps() {
    }

    /** invalidateCaps (Forge): closes the capabilities of a removed entity; this stand-in keeps none. */
    public void invalidateCaps() {
    }

    /** NeoForge's data attachments of this entity (its AttachmentHolder), by type. */
    private final java.util.Map<net.neoforged.neoforge.attachment.AttachmentType<?>, Object> attachments = new java.util.HashMap<>();

    /** getData (NeoForge): the attached value; the type's default is attached on the first read. */
    @SuppressWarnings("unchecked")
    public <T> T getData(net.neoforged.neoforge.attachment.AttachmentType<T> type) {
        return (T) this.attachments.computeIfAbsent(type, t -> type.createDefault());
    }

    /** setData (NeoForge): attaches the value; returns the one it replaces, or null. */
    @SuppressWarnings("unchecked")
    public <T> T setData(net.neoforged.neoforge.attachment.AttachmentType<T> type, T data) {
        return (T) this.attachments.put(type, data);
    }

    /** syncData (NeoForge): sends the attached value to the client (see AttachmentType.sendToClient). */
    public void syncData(net.neoforged.neoforge.attachment.AttachmentType<?> type) {
        sendAttachment(type);
    }

    /** NeoForge's copy of the original's attachments to the player respawned in its place: after a death only those copied on death. */
    public void copyAttachmentsFrom(Entity original, boolean wasDeath) {
        original.attachments.forEach((type, value) -> {
            if (!wasDeath || type.copyOnDeath()) this.attachments.put(type, value);
        });
    }

    private <T> void sendAttachment(net.neoforged.neoforge.attachment.AttachmentType<T> type) {
        type.sendToClient(this, getData(type));
    }

    // ---- tags ----

    /** getTags */
    public Set<String> m_19880_() { return this.tags; }

    /** addTag */
    public boolean m_20049_(String tag) { return this.tags.size() < 1024 && this.tags.add(tag); }

    // ---- position ----

    /** getX */
    public double m_20185_() { return this.x; }

    /** getY */
    public double m_20186_() { return this.y; }

    /** getZ */
    public double m_20189_() { return this.z; }

    /** getY(scale): the height at a fraction of the box. */
    public double m_20227_(double scale) { return this.y + this.m_20206_() * scale; }

    /** getEyeY */
    public double m_20188_() { return this.y + this.eyeHeight; }

    /** getEyeHeight */
    public float m_20192_() { return this.eyeHeight; }

    /** position */
    public Vec3 m_20182_() { return this.position; }

    /** blockPosition */
    public BlockPos m_20183_() { return this.blockPosition; }

    /** getEyePosition */
    public Vec3 m_146892_() { return new Vec3(this.x, this.m_20188_(), this.z); }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = new Vec3(x, y, z);
        this.blockPosition = BlockPos.m_274561_(x, y, z);
        this.bb = this.dimensions.m_20393_(x, y, z);
    }

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    /** moveTo(x, y, z) */
    public void m_6027_(double x, double y, double z) {
        this.m_7678_(x, y, z, this.yRot, this.xRot);
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        this.m_7678_(x, y, z, this.yRot, this.xRot);
    }

    /** getYRot */
    public float m_146908_() { return this.yRot; }

    /** getXRot */
    public float m_146909_() { return this.xRot; }

    /** getDirection: the horizontal way the entity faces */
    public net.minecraft.core.Direction m_6350_() { return net.minecraft.core.Direction.m_122364_(this.m_146908_()); }

    /** setYRot */
    public void m_146922_(float yRot) { this.yRot = yRot; }

    /** setXRot */
    public void m_146926_(float xRot) { this.xRot = xRot; }

    /** getYHeadRot */
    public float m_6080_() { return 0.0F; }

    /** getViewVector */
    public Vec3 m_20252_(float partialTicks) {
        return this.m_20171_(this.xRot, this.yRot);
    }

    /** getLookAngle */
    public Vec3 m_20154_() { return this.m_20252_(1.0F); }

    /** calculateViewVector */
    public final Vec3 m_20171_(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F);
        float f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = (float) Math.cos(f1);
        float f3 = (float) Math.sin(f1);
        float f4 = (float) Math.cos(f);
        float f5 = (float) Math.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    /** distanceToSqr(Entity) */
    public double m_20280_(Entity other) {
        return this.m_20275_(other.x, other.y, other.z);
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- box and size ----

    /** getBoundingBox */
    public AABB m_20191_() { return this.bb; }

    /** getBbWidth */
    public float m_20205_() { return this.dimensions.f_20377_; }

    /** getBbHeight */
    public float m_20206_() { return this.dimensions.f_20378_; }

    /** getDimensions */
    public EntityDimensions m_6972_(Pose pose) { return this.type.m_20680_(); }

    /** refreshDimensions */
    public void m_6210_() {
        this.dimensions = this.m_6972_(this.pose);
        this.eyeHeight = this.dimensions.f_20378_ * 0.85F;
        this.bb = this.dimensions.m_20393_(this.x, this.y, this.z);
    }

    /** setPose */
    public void m_20124_(Pose pose) { this.pose = pose; }

    // ---- motion ----

    /** getDeltaMovement */
    public Vec3 m_20184_() { return this.deltaMovement; }

    /** setDeltaMovement(Vec3) */
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    /** setDeltaMovement(x, y, z) */
    public void m_20334_(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }

    /** push(x, y, z) */
    public void m_5997_(double x, double y, double z) {
        this.deltaMovement = this.deltaMovement.m_82520_(x, y, z);
    }

    /** onGround */
    public boolean m_20096_() { return this.onGround; }

    /** isNoGravity */
    public boolean m_20068_() { return this.noGravity; }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /**
     * move: moves by the motion, axis by axis; a step into a solid block stops at that block's
     * face (no collision shapes, whole blocks only).
     */
    /** setMaxUpStep: how high the entity walks up without jumping */
    public void m_274367_(float maxUpStep) { this.maxUpStep = maxUpStep; }

    public void m_6478_(MoverType type, Vec3 motion) {
        if (this.f_19794_) {
            this.m_6034_(this.x + motion.f_82479_, this.y + motion.f_82480_, this.z + motion.f_82481_);
            return;
        }
        double nx = this.x, ny = this.y, nz = this.z;
        double half = this.m_20205_() / 2.0D;
        boolean hitY = false;
        // vertical
        double ty = ny + motion.f_82480_;
        if (motion.f_82480_ < 0.0D) {
            BlockPos below = BlockPos.m_274561_(nx, ty, nz);
            if (this.blocksMovement(below)) {
                ty = below.m_123342_() + 1.0D;
                hitY = true;
            }
        } else if (motion.f_82480_ > 0.0D) {
            BlockPos above = BlockPos.m_274561_(nx, ty + this.m_20206_(), nz);
            if (this.blocksMovement(above)) {
                ty = Math.max(ny, above.m_123342_() - this.m_20206_());
                hitY = true;
            }
        }
        ny = ty;
        // horizontal: blocked when the feet or head level of the new column is solid
        double tx = nx + motion.f_82479_, tz = nz + motion.f_82481_;
        boolean hitX = motion.f_82479_ != 0.0D && this.columnBlocked(tx + Math.signum(motion.f_82479_) * half, ny, nz);
        boolean hitZ = motion.f_82481_ != 0.0D && this.columnBlocked(nx, ny, tz + Math.signum(motion.f_82481_) * half);
        // A step up a whole block, for those whose step height reaches it.
        if ((hitX || hitZ) && this.onGround && this.maxUpStep >= 1.0F && !this.columnBlocked(
                hitX ? tx + Math.signum(motion.f_82479_) * half : nx, ny + 1.0D, hitZ ? tz + Math.signum(motion.f_82481_) * half : nz)) {
            ny += 1.0D;
            hitX = false;
            hitZ = false;
        }
        if (!hitX) nx = tx;
        if (!hitZ) nz = tz;
        this.f_19862_ = hitX || hitZ;
        boolean wasOnGround = this.onGround;
        this.onGround = hitY && motion.f_82480_ < 0.0D;
        double movedY = ny - this.y;
        this.m_6034_(nx, ny, nz);
        this.m_7840_(movedY, this.onGround, this.level.m_8055_(this.m_20183_().m_7495_()), this.m_20183_());
        if (hitY) this.deltaMovement = new Vec3(this.deltaMovement.f_82479_, 0.0D, this.deltaMovement.f_82481_);
        if (hitX) this.deltaMovement = new Vec3(0.0D, this.deltaMovement.f_82480_, this.deltaMovement.f_82481_);
        if (hitZ) this.deltaMovement = new Vec3(this.deltaMovement.f_82479_, this.deltaMovement.f_82480_, 0.0D);
        if (this.onGround && !wasOnGround && this.m_142319_() != MovementEmission.NONE) {
            BlockPos on = this.m_20183_().m_7495_();
            this.m_7355_(on, this.level.m_8055_(on));
        }
        this.m_20101_();
    }

    /** checkInsideBlocks: tells each block the entity's box overlaps (portals, fire...) that the entity is inside it. */
    protected void m_20101_() {
        AABB box = this.m_20191_();
        BlockPos from = BlockPos.m_274561_(box.f_82288_ + 1.0E-7D, box.f_82289_ + 1.0E-7D, box.f_82290_ + 1.0E-7D);
        BlockPos to = BlockPos.m_274561_(box.f_82291_ - 1.0E-7D, box.f_82292_ - 1.0E-7D, box.f_82293_ - 1.0E-7D);
        Level where = this.level;
        for (BlockPos p : BlockPos.m_121940_(from, to)) {
            if (this.m_213877_() || this.level != where) return;
            where.m_8055_(p).m_60682_(where, p, this);
        }
    }

    /** Whether a solid block stands anywhere in the column the entity's height fills at (x, z). */
    private boolean columnBlocked(double x, double y, double z) {
        for (double h = 0.01D; h < this.m_20206_(); h += 1.0D) {
            if (this.blocksMovement(BlockPos.m_274561_(x, y + h, z))) return true;
        }
        return this.m_20206_() > 1.0F && this.blocksMovement(BlockPos.m_274561_(x, y + this.m_20206_() - 0.01D, z));
    }

    private boolean blocksMovement(BlockPos pos) {
        BlockState state = this.level.m_8055_(pos);
        if (state.m_60734_() instanceof net.minecraft.world.level.block.DoorBlock
                && state.m_61143_(net.minecraft.world.level.block.DoorBlock.f_52727_)) return false;
        return state.m_280296_();
    }

    /** checkFallDamage */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (this.f_19789_ > 0.0F) {
                this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().m_268989_());
            }
            this.f_19789_ = 0.0F;
        } else if (y < 0.0D) {
            this.f_19789_ -= (float) y;
        }
    }

    /** causeFallDamage: plain entities take none. */
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    /** makeStuckInBlock: slows the motion by the multiplier (cobwebs, berry bushes). */
    public void m_7601_(BlockState state, Vec3 multiplier) {
        this.f_19789_ = 0.0F;
        this.deltaMovement = this.deltaMovement.m_82542_(multiplier.f_82479_, multiplier.f_82480_, multiplier.f_82481_);
    }

    /** playStepSound: no sound in the stand-in. */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /** getMovementEmission */
    protected MovementEmission m_142319_() { return MovementEmission.ALL; }

    /** isFlapping */
    public boolean m_142039_() { return false; }

    /** isPushable */
    public boolean m_6094_() { return false; }

    /** push(Entity): pushes the two entities apart. */
    public void m_7334_(Entity other) {
        double dx = other.x - this.x;
        double dz = other.z - this.z;
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d >= 0.01D) {
            d = Math.sqrt(d);
            dx /= d;
            dz /= d;
            double f = Math.min(1.0D, 1.0D / d) * 0.05D;
            dx *= f;
            dz *= f;
            if (this.m_6094_()) this.m_5997_(-dx, 0.0D, -dz);
            if (other.m_6094_()) other.m_5997_(dx, 0.0D, dz);
        }
    }

    // ---- ticking ----

    /** tick */
    public void m_8119_() {
        this.m_6075_();
    }

    /** baseTick: fire, water and fall bookkeeping. */
    public void m_6075_() {
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
        this.f_19798_ = this.m_20069_();
        if (this.f_19798_) {
            this.f_19789_ = 0.0F;
            this.m_20095_();
        }
        if (!this.level.m_5776_() && this.remainingFireTicks > 0) {
            if (this.m_5825_()) {
                this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
            } else {
                if (this.remainingFireTicks % 20 == 0) {
                    this.m_6469_(this.m_269291_().m_269387_(), 1.0F);
                }
                --this.remainingFireTicks;
            }
        }
        if (this.y < this.level.m_141937_() - 64) {
            this.m_142687_(RemovalReason.DISCARDED);
        }
        if (this.portalCooldown > 0) --this.portalCooldown;
    }

    /** setPortalCooldown: the ticks before the entity may use a portal again. */
    public void m_20091_() { this.portalCooldown = this.m_6078_(); }

    /** isOnPortalCooldown */
    public boolean m_20092_() { return this.portalCooldown > 0; }

    /** getDimensionChangingDelay */
    public int m_6078_() { return 300; }

    // ---- fire, water, freezing ----

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (this.remainingFireTicks < ticks) this.remainingFireTicks = ticks;
    }

    /** clearFire */
    public void m_20095_() { this.remainingFireTicks = 0; }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) { this.remainingFireTicks = ticks; }

    /** isOnFire */
    public boolean m_6060_() { return !this.m_5825_() && this.remainingFireTicks > 0; }

    /** fireImmune */
    public boolean m_5825_() { return this.type.m_20672_(); }

    /** isInWater: the block at the feet holds water. */
    public boolean m_20069_() {
        return !this.level.m_6425_(this.m_20183_()).m_76178_();
    }

    /** isInWaterOrRain */
    public boolean m_20070_() { return this.m_20069_() || this.level.m_46758_(this.m_20183_()); }

    /** isUnderWater: the block at the eyes holds water. */
    public boolean m_5842_() {
        return !this.level.m_6425_(BlockPos.m_274561_(this.x, this.m_20188_(), this.z)).m_76178_();
    }

    /** isSwimming: the swimming pose comes from sprinting under water, and nothing sprints in the stand-in. */
    public boolean m_6069_() { return false; }

    /** resetFallDistance */
    public void m_183634_() { this.f_19789_ = 0.0F; }

    /** isInWaterRainOrBubble */
    public boolean m_20071_() { return this.m_20070_(); }

    /** getTicksFrozen */
    public int m_146888_() { return this.ticksFrozen; }

    /** setTicksFrozen */
    public void m_146917_(int ticks) { this.ticksFrozen = ticks; }

    /** getTicksRequiredToFreeze */
    public int m_146891_() { return 140; }

    /** isFullyFrozen */
    public boolean m_146890_() { return this.ticksFrozen > 0 && this.ticksFrozen >= this.m_146891_(); }

    /** canFreeze */
    public boolean m_142079_() { return true; }

    // ---- damage and removal ----

    /** hurt: plain entities only take note of the hit. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return false;
        this.f_19864_ = true;
        return false;
    }

    /** isInvulnerableTo */
    public boolean m_6673_(DamageSource source) {
        return this.m_213877_()
                || (this.invulnerable && !(source.m_7639_() instanceof Player p && p.m_7500_()))
                || (source.m_269533_(DamageTypeTags.f_268745_) && this.m_5825_());
    }

    /** isInvulnerable */
    public boolean m_20147_() { return this.invulnerable; }

    /** isAlive */
    public boolean m_6084_() { return !this.m_213877_(); }

    /** getRemovalReason */
    public RemovalReason m_146911_() { return this.removalReason; }

    /** isRemoved */
    public boolean m_213877_() { return this.removalReason != null; }

    /** remove */
    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) this.removalReason = reason;
        this.m_20153_();
        if (this.vehicle != null) this.m_8127_();
    }

    /** checkDespawn: the level asks each tick; plain entities stay. */
    public void m_6043_() {
    }

    /** unsetRemoved: back in play after a move between levels. */
    public void m_146912_() { this.removalReason = null; }

    /** setLevel */
    protected void m_284535_(Level level) { this.level = level; }

    /** discard */
    public void m_146870_() { this.m_142687_(RemovalReason.DISCARDED); }

    /** kill */
    public void m_6074_() { this.m_142687_(RemovalReason.KILLED); }

    // ---- drops ----

    /** spawnAtLocation(ItemStack) */
    public ItemEntity m_19983_(ItemStack stack) { return this.m_5552_(stack, 0.0F); }

    /** spawnAtLocation(ItemStack, yOffset): drops the stack as an item entity. */
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || this.level.m_5776_()) return null;
        ItemEntity item = new ItemEntity(this.level, this.x, this.y + yOffset, this.z, stack);
        this.level.m_7967_(item);
        return item;
    }

    // ---- names ----

    /** getName */
    public Component m_7755_() {
        return this.customName != null ? this.customName : Component.m_237115_(this.type.m_20675_());
    }

    /** getDisplayName */
    public Component m_5446_() { return this.m_7755_(); }

    /** hasCustomName */
    public boolean m_8077_() { return this.customName != null; }

    /** getCustomName */
    public Component m_7770_() { return this.customName; }

    /** setCustomName */
    public void m_6593_(Component name) { this.customName = name; }

    // ---- flags ----

    /** isInvisible: plain entities are never made invisible in the stand-in. */
    public boolean m_20145_() { return false; }

    /** isSpectator */
    public boolean m_5833_() { return false; }

    /** isInvisibleTo: an invisible entity is hidden from players who are not spectators */
    public boolean m_20177_(net.minecraft.world.entity.player.Player player) {
        return this.m_20145_() && !player.m_5833_();
    }

    /** isCrouching: sneaking entities crouch */
    public boolean m_6047_() { return this.m_6144_(); }

    /** isShiftKeyDown */
    public boolean m_6144_() { return this.shiftKeyDown; }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }

    /** isAlliedTo: no teams in the stand-in. */
    public boolean m_7307_(Entity other) { return false; }

    /** getSoundSource */
    public net.minecraft.sounds.SoundSource m_5720_() { return net.minecraft.sounds.SoundSource.NEUTRAL; }

    /** playSound: no sound in the stand-in. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /** sendSystemMessage: plain entities hear nothing. */
    public void m_213846_(Component message) {
    }

    /** getPermissionLevel */
    protected int m_8088_() { return 0; }

    /** createCommandSourceStack: commands run as this entity, where it stands; what they say goes to it. */
    public net.minecraft.commands.CommandSourceStack m_20203_() {
        net.minecraft.server.level.ServerLevel server = this.level instanceof net.minecraft.server.level.ServerLevel sl ? sl : null;
        return new net.minecraft.commands.CommandSourceStack(server == null ? null : server.m_7654_(), server, this.position,
                this, this.m_8088_(), this.m_7755_().getString(), this::m_213846_);
    }

    /**
     * pick: the first solid block on the line of sight within the distance, or a miss at its end
     * (fluids are not hit; only whole blocks, stepped in tenths of a block).
     */
    public net.minecraft.world.phys.HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        Vec3 from = this.m_146892_();
        Vec3 look = this.m_20252_(partialTicks);
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        int steps = (int) Math.ceil(distance * 10.0D);
        for (int i = 1; i <= steps; i++) {
            double t = distance * i / steps;
            Vec3 p = from.m_82520_(look.f_82479_ * t, look.f_82480_ * t, look.f_82481_ * t);
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (pos.equals(last)) continue;
            BlockState state = this.level.m_8055_(pos);
            if (state.m_280296_() || (hitFluids && !state.m_60819_().m_76178_())) {
                int dx = last.m_123341_() - pos.m_123341_(), dy = last.m_123342_() - pos.m_123342_(), dz = last.m_123343_() - pos.m_123343_();
                net.minecraft.core.Direction face = dy > 0 ? net.minecraft.core.Direction.UP : dy < 0 ? net.minecraft.core.Direction.DOWN
                        : dx > 0 ? net.minecraft.core.Direction.EAST : dx < 0 ? net.minecraft.core.Direction.WEST
                        : dz > 0 ? net.minecraft.core.Direction.SOUTH : net.minecraft.core.Direction.NORTH;
                return new net.minecraft.world.phys.BlockHitResult(p, face, pos, false);
            }
            last = pos;
        }
        Vec3 end = from.m_82520_(look.f_82479_ * distance, look.f_82480_ * distance, look.f_82481_ * distance);
        return net.minecraft.world.phys.BlockHitResult.m_82426_(end, net.minecraft.core.Direction.UP,
                BlockPos.m_274561_(end.f_82479_, end.f_82480_, end.f_82481_));
    }

    /** startSeenByPlayer: a player starts tracking this entity. */
    public void m_6457_(ServerPlayer player) {
    }

    /** stopSeenByPlayer: a player stops tracking this entity. */
    public void m_6452_(ServerPlayer player) {
    }

    // ---- riding ----

    /** isPassenger */
    public boolean m_20159_() { return this.vehicle != null; }

    /** getPassengers */
    public List<Entity> m_20197_() { return List.copyOf(this.passengers); }

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this || this.vehicle == vehicle) return false;
        if (this.vehicle != null) this.m_8127_();
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        return true;
    }

    /** stopRiding */
    public void m_8127_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            this.vehicle = null;
            old.m_20351_(this);
        }
    }

    /** addPassenger */
    protected void m_20348_(Entity passenger) { this.passengers.add(passenger); }

    /** removePassenger */
    protected void m_20351_(Entity passenger) { this.passengers.remove(passenger); }

    /** ejectPassengers */
    public void m_20153_() {
        for (Entity p : List.copyOf(this.passengers)) p.m_8127_();
    }

    /** The ways an entity leaves the level. */
    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }
    }

    /** What moving makes: sounds, game events, both or none. */
    public enum MovementEmission {
        NONE(false, false),
        SOUNDS(true, false),
        EVENTS(false, true),
        ALL(true, true);

        final boolean sounds;
        final boolean events;

        MovementEmission(boolean sounds, boolean events) {
            this.sounds = sounds;
            this.events = events;
        }
    }

    /** hasGlowingTag (Mojang name) */
    private boolean hasGlowingTag;

    /** setGlowingTag */
    public void m_146915_(boolean glowing) { this.hasGlowingTag = glowing; }

    /** isCurrentlyGlowing */
    public boolean m_142038_() { return this.hasGlowingTag; }

    /** getViewYRot: the yaw between the last tick and this one. */
    public float m_5675_(float partialTicks) {
        return partialTicks == 1.0F ? this.yRot : this.f_19859_ + partialTicks * (this.yRot - this.f_19859_);
    }

    /** getViewXRot: the pitch between the last tick and this one. */
    public float m_5686_(float partialTicks) {
        return partialTicks == 1.0F ? this.xRot : this.f_19860_ + partialTicks * (this.xRot - this.f_19860_);
    }

    /** saveWithoutId: position, motion, rotation, fall distance, fire, flags, UUID and tags, then the entity's own data. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubleList(this.x, this.y, this.z));
        tag.m_128365_("Motion", doubleList(this.deltaMovement.f_82479_, this.deltaMovement.f_82480_, this.deltaMovement.f_82481_));
        net.minecraft.nbt.ListTag rotation = new net.minecraft.nbt.ListTag();
        rotation.add(new net.minecraft.nbt.FloatTag(this.yRot));
        rotation.add(new net.minecraft.nbt.FloatTag(this.xRot));
        tag.m_128365_("Rotation", rotation);
        tag.m_128350_("FallDistance", this.f_19789_);
        tag.m_128365_("Fire", new net.minecraft.nbt.ShortTag((short) this.remainingFireTicks));
        tag.m_128379_("OnGround", this.onGround);
        tag.m_128379_("NoGravity", this.noGravity);
        tag.m_128379_("Invulnerable", this.invulnerable);
        tag.m_128385_("UUID", new int[]{(int) (this.uuid.getMostSignificantBits() >> 32), (int) this.uuid.getMostSignificantBits(),
                (int) (this.uuid.getLeastSignificantBits() >> 32), (int) this.uuid.getLeastSignificantBits()});
        if (!this.tags.isEmpty()) {
            net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
            for (String t : this.tags) list.add(net.minecraft.nbt.StringTag.m_129297_(t));
            tag.m_128365_("Tags", list);
        }
        this.m_7380_(tag);
        return tag;
    }

    /** load: reads back what saveWithoutId wrote (keys that are missing keep their current values). */
    public void m_20258_(CompoundTag tag) {
        net.minecraft.nbt.ListTag pos = tag.m_128437_("Pos", 6);
        if (pos.size() == 3) this.m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        net.minecraft.nbt.ListTag motion = tag.m_128437_("Motion", 6);
        if (motion.size() == 3) this.m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        net.minecraft.nbt.ListTag rotation = tag.m_128437_("Rotation", 5);
        if (rotation.size() == 2) {
            this.m_146922_(rotation.m_128775_(0));
            this.m_146926_(rotation.m_128775_(1));
        }
        if (tag.m_128441_("FallDistance")) this.f_19789_ = tag.m_128423_("FallDistance") instanceof net.minecraft.nbt.NumericTag n ? n.m_7057_() : 0.0F;
        if (tag.m_128441_("Fire")) this.remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("OnGround")) this.onGround = tag.m_128451_("OnGround") != 0;
        if (tag.m_128441_("NoGravity")) this.noGravity = tag.m_128451_("NoGravity") != 0;
        if (tag.m_128441_("Invulnerable")) this.invulnerable = tag.m_128451_("Invulnerable") != 0;
        int[] uuid = tag.m_128465_("UUID");
        if (uuid.length == 4) {
            this.uuid = new UUID((long) uuid[0] << 32 | uuid[1] & 0xFFFFFFFFL, (long) uuid[2] << 32 | uuid[3] & 0xFFFFFFFFL);
        }
        net.minecraft.nbt.ListTag list = tag.m_128437_("Tags", 8);
        if (!list.isEmpty()) {
            this.tags.clear();
            for (int i = 0; i < list.size(); i++) this.tags.add(list.m_128778_(i));
        }
        this.m_7378_(tag);
    }

    private static net.minecraft.nbt.ListTag doubleList(double... values) {
        net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
        for (double v : values) list.add(new net.minecraft.nbt.DoubleTag(v));
        return list;
    }

    /** setItemSlot: only living entities have equipment. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
    }
}
