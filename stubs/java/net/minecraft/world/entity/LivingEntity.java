// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment, hurt and death, and plain walking physics.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final ItemStack[] armorItems = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    private float lastHurt;
    private boolean dead;
    private float speed;
    private boolean jumping;
    private int noJumpDelay;
    private int swingTime;
    private float attackAnim, oAttackAnim;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private final java.util.EnumMap<EquipmentSlot, ItemStack> lastEquipment = new java.util.EnumMap<>(EquipmentSlot.class);

    /** swinging */
    public boolean f_20911_;
    /** swingingArm */
    public InteractionHand f_20912_;
    /** hurtTime */
    public int f_20916_;
    /** deathTime */
    public int f_20919_;
    /** yBodyRot */
    public float f_20883_;
    /** yBodyRotO: the body's yaw a tick ago */
    public float f_20884_;
    /** yHeadRot */
    public float f_20885_;
    /** yHeadRotO */
    public float f_20886_;
    /** noActionTime */
    public int f_20891_;
    /** xxa: sideways input */
    public float f_20900_;
    /** yya: vertical input */
    public float f_20901_;
    /** zza: forward input */
    public float f_20902_;
    /** walkAnimation */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = this.m_21233_();
        this.f_20883_ = this.m_146908_();
        this.f_20885_ = this.m_146908_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // Only Health is read and written here, while Minecraft also saves and loads active
        // effects, attributes, absorption, hurt and death times and more.
        if (tag.m_128441_("Health")) this.health = tag.m_128457_("Health");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.health);
    }

    // ---- attributes and health ----

    /** getAttribute */
    public AttributeInstance m_21051_(Attribute attribute) { return this.attributes.m_22146_(attribute); }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) { return this.attributes.m_22181_(attribute); }

    /** getHealth */
    public float m_21223_() { return this.health; }

    /** setHealth */
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, this.m_21233_())); }

    /** getMaxHealth */
    public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }

    /** heal */
    public void m_5634_(float amount) {
        if (this.health > 0.0F) this.m_21153_(this.health + amount);
    }

    /** isDeadOrDying */
    public boolean m_21224_() { return this.health <= 0.0F; }

    @Override
    public boolean m_6084_() { return !this.m_213877_() && this.health > 0.0F; }

    /** isBaby */
    public boolean m_6162_() { return false; }

    /** getScale: babies are drawn at half size */
    public float m_6134_() { return this.m_6162_() ? 0.5F : 1.0F; }

    /** getMainArm */
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    /** isFallFlying: nothing glides in the stand-in (no elytra flight) */
    public boolean m_21255_() { return false; }

    /** getSpeed */
    public float m_6113_() { return this.speed; }

    /** setSpeed */
    public void m_7910_(float speed) { this.speed = speed; }

    /** setJumping */
    public void m_6862_(boolean jumping) { this.jumping = jumping; }

    /** getYHeadRot */
    @Override
    public float m_6080_() { return this.f_20885_; }

    // ---- effects ----

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) { return this.m_147207_(effect, null); }

    /** addEffect(effect, source): a new effect is stored, an existing one merged. */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        // Effects are stored or merged with no check that the entity can take them and with no
        // added or removed callbacks. So an effect's attribute modifiers never apply here, unlike
        // in Minecraft.
        MobEffectInstance old = this.activeEffects.get(effect.m_19544_());
        if (old == null) {
            this.activeEffects.put(effect.m_19544_(), effect);
            return true;
        }
        return old.m_19558_(effect);
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) { return this.activeEffects.containsKey(effect); }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) { return this.activeEffects.get(effect); }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) { return this.activeEffects.remove(effect) != null; }

    /** tickEffects: runs each effect and drops the ones that ran out. */
    protected void m_21217_() {
        for (MobEffectInstance instance : List.copyOf(this.activeEffects.values())) {
            if (!instance.m_19552_(this, () -> { })) {
                this.activeEffects.remove(instance.m_19544_());
            }
        }
    }

    // ---- equipment ----

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems[slot.m_20749_()] : this.armorItems[slot.m_20749_()];
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) this.handItems[slot.m_20749_()] = stack;
        else this.armorItems[slot.m_20749_()] = stack;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() { return this.m_6844_(EquipmentSlot.MAINHAND); }

    /** getOffhandItem */
    public ItemStack m_21206_() { return this.m_6844_(EquipmentSlot.OFFHAND); }

    /** detectEquipmentUpdates: a stack put on or taken off adds or removes its attribute modifiers. */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = this.lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = this.m_6844_(slot);
            if (ItemStack.m_41728_(last, now)) continue;
            if (!last.m_41619_()) {
                last.m_41638_(slot).forEach((attribute, modifier) -> {
                    AttributeInstance instance = this.attributes.m_22146_(attribute);
                    if (instance != null) instance.m_22120_(modifier.m_22209_());
                });
            }
            if (!now.m_41619_()) {
                now.m_41638_(slot).forEach((attribute, modifier) -> {
                    AttributeInstance instance = this.attributes.m_22146_(attribute);
                    if (instance != null) {
                        instance.m_22120_(modifier.m_22209_());
                        instance.m_22118_(modifier);
                    }
                });
            }
            this.lastEquipment.put(slot, now.m_41777_());
        }
    }

    // ---- using items ----

    /** startUsingItem */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41779_();
            this.usedHand = hand;
        }
    }

    /** completeUsingItem: the item in use is finished (drunk, eaten...) and what it leaves goes into the hand. */
    protected void m_8095_() {
        ItemStack used = this.useItem;
        ItemStack result = used.m_41671_(this.m_9236_(), this);
        if (result != used) this.m_21008_(this.usedHand, result);
        this.m_5810_();
    }

    /** isUsingItem */
    public boolean m_6117_() { return !this.useItem.m_41619_(); }

    /** getUsedItemHand */
    public InteractionHand m_7655_() { return this.usedHand; }

    /** getTicksUsingItem */
    public int m_21252_() { return this.m_6117_() ? this.useItem.m_41779_() - this.useItemRemaining : 0; }

    /** stopUsingItem */
    public void m_5810_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
    }

    /** isBlocking: raising a shield (an item used with the block animation) for at least 5 ticks. */
    public boolean m_21254_() {
        return this.m_6117_() && this.useItem.m_41780_() == net.minecraft.world.item.UseAnim.BLOCK
                && this.useItem.m_41779_() - this.useItemRemaining >= 5;
    }

    // ---- swinging ----

    /** isAffectedByPotions */
    public boolean m_5801_() { return true; }

    /** broadcastBreakEvent: the break animation of the item in that hand (drawn by clients, none here). */
    public void m_21190_(InteractionHand hand) {
    }

    /** swing(hand) */
    public void m_6674_(InteractionHand hand) { this.m_21011_(hand, false); }

    /** swing(hand, updateSelf) */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        // The swing lasts a fixed 6 ticks and may restart after 3, while Minecraft lengthens or
        // shortens it with haste and mining fatigue. Minecraft also sends the swing to clients,
        // which this stub skips whatever updateSelf is.
        if (!this.f_20911_ || this.swingTime >= 3 || this.swingTime < 0) {
            this.swingTime = -1;
            this.f_20911_ = true;
            this.f_20912_ = hand;
        }
    }

    /** getAttackAnim */
    public float m_21324_(float partialTicks) {
        float f = this.attackAnim - this.oAttackAnim;
        if (f < 0.0F) ++f;
        return this.oAttackAnim + f * partialTicks;
    }

    /** updateSwingTime */
    protected void m_21203_() {
        if (this.f_20911_) {
            ++this.swingTime;
            if (this.swingTime >= 6) {
                this.swingTime = 0;
                this.f_20911_ = false;
            }
        } else {
            this.swingTime = 0;
        }
        this.attackAnim = (float) this.swingTime / 6.0F;
    }

    // ---- combat ----

    /** getLastHurtByMob */
    public LivingEntity m_21188_() { return this.lastHurtByMob; }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() { return this.lastHurtByMobTimestamp; }

    /** setLastHurtByMob */
    public void m_6703_(LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /** isInvisible: under the invisibility effect. */
    @Override
    public boolean m_20145_() { return this.m_21023_(net.minecraft.world.effect.MobEffects.f_19609_); }

    /** canAttack */
    public boolean m_6779_(LivingEntity target) {
        // Peaceful difficulty is not checked here, while in Minecraft no living entity may attack
        // a player then.
        return !(target instanceof Player p && (p.m_5833_() || p.m_7500_()));
    }

    /** hasLineOfSight: no solid block on the line from eye to eye. */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != this.m_9236_()) return false;
        Vec3 from = this.m_146892_();
        Vec3 to = other.m_146892_();
        double dist = Math.sqrt(from.m_82557_(to));
        if (dist > 128.0D) return false;
        // Points are sampled every half block, so a 10-block gap gives 20 steps and 19 tested
        // points. Only whether those blocks are solid is asked, where Minecraft casts a ray
        // against collision shapes, so thin walls or corners can be missed.
        int steps = (int) Math.ceil(dist * 2.0D);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = BlockPos.m_274561_(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t,
                    from.f_82480_ + (to.f_82480_ - from.f_82480_) * t, from.f_82481_ + (to.f_82481_ - from.f_82481_) * t);
            if (this.m_9236_().m_8055_(pos).m_280296_()) return false;
        }
        return true;
    }

    /**
     * randomTeleport: to the ground at or below the point, if there is one with room for the
     * entity and no liquid; the entity stays where it was otherwise.
     */
    public boolean m_20984_(double x, double y, double z, boolean showParticles) {
        Level level = this.m_9236_();
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        while (pos.m_123342_() > level.m_141937_() && !level.m_8055_(pos.m_7495_()).m_280296_()) {
            pos = pos.m_7495_();
        }
        if (pos.m_123342_() <= level.m_141937_()) return false;
        double ny = pos.m_123342_();
        // Only the column of blocks at the point, ceil(height) high, is tested, and showParticles
        // is ignored. Minecraft checks the whole box for collisions and liquids and shows the
        // teleport particles.
        for (int dy = 0; dy < Math.ceil(this.m_20206_()); dy++) {
            BlockState s = level.m_8055_(pos.m_6630_(dy));
            if (s.m_280296_() || !s.m_60819_().m_76178_()) return false;
        }
        this.m_6021_(x, ny, z);
        if (this instanceof PathfinderMob mob) mob.m_21573_().m_26573_();
        return true;
    }

    /** doHurtTarget: plain living entities do not attack. */
    public boolean m_7327_(Entity target) {
        return false;
    }

    /**
     * hurt: armour lowers the damage, a fresh hit makes the entity invulnerable for 10 ticks (a
     * stronger hit in that time deals the difference), the attacker is remembered and knocks back.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, hurt here does not check fire resistance, shield blocking, helmets
        // against falling blocks or a totem of undying before death.
        if (this.m_6673_(source)) return false;
        if (this.m_9236_().m_5776_()) return false;
        if (this.m_21224_()) return false;
        this.f_20891_ = 0;
        boolean fresh = true;
        if ((float) this.f_19802_ > 10.0F) {
            if (amount <= this.lastHurt) return false;
            this.m_6475_(source, amount - this.lastHurt);
            this.lastHurt = amount;
            fresh = false;
        } else {
            this.lastHurt = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
            this.f_20916_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) {
            this.m_6703_(living);
        }
        if (fresh) {
            this.m_9236_().m_7605_(this, (byte) 2);
            if (attacker != null) {
                double dx = attacker.m_20185_() - this.m_20185_();
                double dz = attacker.m_20189_() - this.m_20189_();
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.01D;
                    dz = (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.01D;
                }
                this.m_147240_(0.4D, dx, dz);
            }
            this.f_19864_ = true;
        }
        if (this.m_21224_()) {
            this.m_6667_(source);
        }
        return true;
    }

    /** actuallyHurt: armour (none against damage that bypasses it), the loader's damage hook, then health. */
    protected void m_6475_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return;
        // Only armour and toughness lower the damage here. Minecraft also applies the resistance
        // effect, protection enchantments and absorption hearts.
        float armor = source.m_269533_(DamageTypeTags.f_268490_) ? 0.0F : (float) this.m_21133_(Attributes.f_22284_);
        float toughness = (float) this.m_21133_(Attributes.f_22285_);
        float f = 2.0F + toughness / 4.0F;
        float g = Math.max(0.0F, Math.min(armor - amount / f, 20.0F));
        amount = amount * (1.0F - Math.max(armor / 5.0F, g) / 25.0F);
        amount = host.Hooks.get().onLivingDamage(this, source, amount);
        if (amount <= 0.0F) return;
        this.m_21153_(this.health - amount);
        host.Hooks.get().afterLivingDamage(this, source, amount);
    }

    /** knockback */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - this.m_21133_(Attributes.f_22278_);
        if (strength > 0.0D) {
            this.f_19864_ = true;
            Vec3 motion = this.m_20184_();
            double len = Math.sqrt(x * x + z * z);
            Vec3 push = new Vec3(x / len * strength, 0.0D, z / len * strength);
            this.m_20334_(motion.f_82479_ / 2.0D - push.f_82479_,
                    this.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
                    motion.f_82481_ / 2.0D - push.f_82481_);
        }
    }

    /** die: drops the loot, tells the level, then lies dead for 20 ticks (see tickDeath). */
    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.dead) return;
        if (!host.Hooks.get().onLivingDeath(this, source)) {
            if (this.health <= 0.0F) this.health = 1.0F;
            return;
        }
        this.dead = true;
        if (this.m_9236_() instanceof ServerLevel) {
            this.m_6668_(source);
            host.Hooks.get().afterLivingDeath(this, source);
            this.m_9236_().m_7605_(this, (byte) 3);
        }
        this.m_20124_(Pose.DYING);
    }

    /** dropAllDeathLoot */
    protected void m_6668_(DamageSource source) {
        // Looting is always passed as 0 and no experience is dropped, while Minecraft takes
        // looting from the killer's weapon and drops experience.
        boolean byPlayer = this.lastHurtByMob instanceof Player;
        if (this.m_6125_()) {
            this.m_7625_(source, byPlayer);
            this.m_7472_(source, 0, byPlayer);
        }
    }

    /** shouldDropLoot */
    protected boolean m_6125_() { return !this.m_6162_(); }

    /** dropFromLootTable: the type's loot table (none are loaded in the stand-in, so it drops nothing). */
    protected void m_7625_(DamageSource source, boolean byPlayer) {
    }

    /** dropCustomDeathLoot */
    protected void m_7472_(DamageSource source, int looting, boolean byPlayer) {
    }

    /** tickDeath: removed 20 ticks after dying. */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_()) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // The jump boost effect does not lower the damage here as it does in Minecraft. A
        // 7.5-block fall with multiplier 1 deals ceil(4.5) = 5.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        if (damage > 0) {
            this.m_6469_(source, (float) damage);
            return true;
        }
        return false;
    }

    // ---- sounds (no sound in the stand-in; the values are still asked for) ----

    /** getHurtSound */
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    /** getDeathSound */
    protected SoundEvent m_5592_() { return null; }

    /** getSoundVolume */
    protected float m_6121_() { return 1.0F; }

    /** getVoicePitch */
    public float m_6100_() { return 1.0F; }

    /** isSensitiveToWater */
    public boolean m_6126_() { return false; }

    // ---- ticking ----

    @Override
    public void m_8119_() {
        this.f_20884_ = this.f_20883_;
        super.m_8119_();
        if (!this.m_9236_().m_5776_()) this.detectEquipmentUpdates();
        if (this.m_6117_()) {
            if (--this.useItemRemaining <= 0) {
                if (!this.m_9236_().m_5776_()) this.m_8095_();
                else this.m_5810_();
            }
        }
        this.m_8107_();
        this.f_20886_ = this.f_20885_;
        this.oAttackAnim = this.attackAnim;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_() && this.m_6126_() && this.m_20070_()) {
            this.m_6469_(this.m_269291_().m_269063_(), 1.0F);
        }
        if (this.lastHurtByMob != null
                && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
            this.m_6703_(null);
        }
        if (this.f_20916_ > 0) --this.f_20916_;
        if (this.f_19802_ > 0) --this.f_19802_;
        if (this.m_21224_()) {
            this.m_6153_();
        }
        if (!this.m_9236_().m_5776_()) this.m_21217_();
    }

    /**
     * aiStep: the AI (Mob), then walking physics: gravity, the body's input turned by its
     * facing and the speed attribute, friction, and pushing neighbours.
     */
    public void m_8107_() {
        if (this.noJumpDelay > 0) --this.noJumpDelay;
        this.m_21203_();
        Vec3 motion = this.m_20184_();
        double mx = Math.abs(motion.f_82479_) < 0.003D ? 0.0D : motion.f_82479_;
        double my = Math.abs(motion.f_82480_) < 0.003D ? 0.0D : motion.f_82480_;
        double mz = Math.abs(motion.f_82481_) < 0.003D ? 0.0D : motion.f_82481_;
        this.m_20334_(mx, my, mz);
        if (this.m_21224_()) {
            this.jumping = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else if (!this.m_9236_().m_5776_()) {
            this.m_6140_();
        }
        if (this.jumping && this.noJumpDelay == 0) {
            if (this.m_20069_()) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
            } else if (this.m_20096_()) {
                this.m_6135_();
                this.noJumpDelay = 10;
            }
        } else if (!this.jumping) {
            this.noJumpDelay = 0;
        }
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        double ox = this.m_20185_(), oz = this.m_20189_();
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
        double moved = Math.sqrt((this.m_20185_() - ox) * (this.m_20185_() - ox) + (this.m_20189_() - oz) * (this.m_20189_() - oz));
        this.f_267362_.m_267566_(Math.min((float) moved * 4.0F, 1.0F), 0.4F);
        if (!this.m_9236_().m_5776_()) {
            // Frozen ticks only thaw, by 2 per tick, since standing in powder snow never adds to
            // them here as it does in Minecraft.
            if (this.m_146888_() > 0) this.m_146917_(Math.max(0, this.m_146888_() - 2));
            if (this.f_19797_ % 40 == 0 && this.m_146890_() && this.m_142079_()) {
                this.m_6469_(this.m_269291_().m_269064_(), 1.0F);
            }
        }
        this.m_6138_();
        if (this.f_20883_ != this.m_146908_() && this.f_20902_ != 0.0F) this.f_20883_ = this.m_146908_();
    }

    /** serverAiStep: Mob runs its goals and controls here. */
    protected void m_6140_() {
    }

    /** jumpFromGround */
    protected void m_6135_() {
        Vec3 motion = this.m_20184_();
        this.m_20334_(motion.f_82479_, 0.42D, motion.f_82481_);
    }

    /** travel: input turned by the facing and scaled by the speed, then gravity and friction. */
    public void m_7023_(Vec3 input) {
        boolean flying = this.m_20068_();
        // Ground friction is fixed at the value for a plain block, so ice and slime are not
        // slipperier here, unlike Minecraft, which uses the friction of the block below.
        float friction = this.m_20096_() ? 0.546F : 0.91F;
        float accel = this.m_20096_() ? this.speed * (0.21600002F / (0.546F * 0.546F * 0.546F)) : 0.02F;
        this.m_19920_(accel, input);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 motion = this.m_20184_();
        double my = motion.f_82480_;
        if (this.m_20069_()) {
            my = my * 0.8D - 0.02D;
            this.m_20334_(motion.f_82479_ * 0.8D, my, motion.f_82481_ * 0.8D);
            return;
        }
        // Slow falling and levitation do not change gravity here as they do in Minecraft, and lava
        // gets no drag of its own.
        if (!flying) my = (my - 0.08D) * 0.98D;
        else my *= 0.91D;
        this.m_20334_(motion.f_82479_ * friction, my, motion.f_82481_ * friction);
    }

    /** moveRelative: adds the input, turned by the facing, to the motion. */
    public void m_19920_(float amount, Vec3 input) {
        double len = input.m_82556_();
        if (len < 1.0E-7D) return;
        Vec3 v = (len > 1.0D ? input.m_82541_() : input).m_82490_(amount);
        float sin = (float) Math.sin(this.m_146908_() * ((float) Math.PI / 180F));
        float cos = (float) Math.cos(this.m_146908_() * ((float) Math.PI / 180F));
        this.m_20256_(this.m_20184_().m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
    }

    /** pushEntities: pushes the pushable entities the box touches. */
    protected void m_6138_() {
        if (this.m_9236_().m_5776_()) return;
        // Only pushing is done here, while Minecraft also hurts an entity crowded by more others
        // than the maxEntityCramming game rule allows.
        for (Entity other : this.m_9236_().m_6249_(this, this.m_20191_(), Entity::m_6094_)) {
            this.m_7324_(other);
        }
    }

    /** doPush */
    protected void m_7324_(Entity other) {
        other.m_7334_(this);
    }

    @Override
    public boolean m_6094_() { return this.m_6084_(); }
    /** broadcastBreakEvent(EquipmentSlot): the break sound and particles (nothing to see or hear here) */
    public void m_21166_(EquipmentSlot slot) {
    }

    /** eat: the food's effects (by their chance) are applied and one is used up */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            if (!level.m_5776_() && stack.m_41720_().m_41473_() != null) {
                for (com.mojang.datafixers.util.Pair<MobEffectInstance, Float> p : stack.m_41720_().m_41473_().m_38749_()) {
                    if (p.getFirst() != null && level.f_46441_.m_188501_() < p.getSecond()) this.m_7292_(new MobEffectInstance(p.getFirst()));
                }
            }
            if (!(this instanceof Player pl && pl.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }
}
