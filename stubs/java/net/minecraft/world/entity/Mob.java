// Stand-in for Minecraft's Mob: goal and target selectors that tick, a navigation, move/look/jump controls, target, equipment drop chances, despawning.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity implements Targeting {
    private final float[] handDropChances = {0.085F, 0.085F};
    private final float[] armorDropChances = {0.085F, 0.085F, 0.085F, 0.085F};
    private final Map<BlockPathTypes, Float> pathfindingMalus = new HashMap<>();
    private final Sensing sensing;
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;
    private boolean aggressive;
    private int ambientSoundTime;

    /** goalSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** targetSelector */
    public final GoalSelector f_21346_ = new GoalSelector();
    /** lookControl */
    public LookControl f_21365_;
    /** moveControl */
    public MoveControl f_21342_;
    /** jumpControl */
    public JumpControl f_21343_;
    /** navigation */
    public PathNavigation f_21344_;
    /** xpReward */
    public int f_21364_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = this.m_6037_(level);
        this.sensing = new Sensing(this);
        if (level != null && !level.m_5776_()) {
            this.m_8099_();
        }
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22266_(Attributes.f_22282_);
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** createNavigation */
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    // ---- controls ----

    /** getLookControl */
    public LookControl m_21563_() { return this.f_21365_; }

    /** getMoveControl */
    public MoveControl m_21566_() { return this.f_21342_; }

    /** getJumpControl */
    public JumpControl m_21569_() { return this.f_21343_; }

    /** getNavigation */
    public PathNavigation m_21573_() { return this.f_21344_; }

    /** getSensing */
    public Sensing m_21574_() { return this.sensing; }

    /** getMaxHeadXRot */
    public int m_8132_() { return 40; }

    /** getMaxHeadYRot */
    public int m_8085_() { return 75; }

    /** setPathfindingMalus: kept, though the plain navigation walks straight. */
    public void m_21441_(BlockPathTypes type, float malus) { this.pathfindingMalus.put(type, malus); }

    /** setSpeed: also the forward input. */
    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        this.m_21564_(speed);
    }

    /** setZza */
    public void m_21564_(float zza) { this.f_20902_ = zza; }

    /** setYya */
    public void m_21567_(float yya) { this.f_20901_ = yya; }

    /** setXxa */
    public void m_21570_(float xxa) { this.f_20900_ = xxa; }

    // ---- target ----

    /** getTarget */
    public LivingEntity m_5448_() { return this.target; }

    /** setTarget */
    public void m_6710_(LivingEntity target) { this.target = target; }

    /** isAggressive */
    public boolean m_5912_() { return this.aggressive; }

    /** setAggressive */
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

    /**
     * doHurtTarget: hits with the attack damage attribute, knocks back by the attack knockback
     * attribute.
     */
    @Override
    public boolean m_7327_(Entity target) {
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float knockback = (float) this.m_21133_(Attributes.f_22282_);
        // Unlike Minecraft, which also adds enchantment damage, fire aspect and enchantment
        // knockback, and records the last hurt mob, this stub uses only the two attributes.
        boolean hit = target.m_6469_(this.m_269291_().m_269333_(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                float yaw = this.m_146908_() * ((float) Math.PI / 180F);
                living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
        }
        return hit;
    }

    // ---- spawning and persistence ----

    /** finalizeSpawn */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  SpawnGroupData spawnData, CompoundTag tag) {
        // Minecraft also adds a random follow range modifier here and may make the mob
        // left-handed; this stub returns the spawn data untouched.
        return spawnData;
    }

    /** setPersistenceRequired */
    public void m_21530_() { this.persistenceRequired = true; }

    /** isPersistenceRequired */
    public boolean m_21532_() { return this.persistenceRequired; }

    /** requiresCustomPersistence */
    public boolean m_8023_() { return this.m_20159_(); }

    /** removeWhenFarAway */
    public boolean m_6785_(double distanceSqr) { return true; }

    /** setNoAi */
    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    /**
     * checkDespawn: gone on peaceful when it should be, gone far from every player when allowed,
     * and now and then gone when idle at mid distance.
     */
    @Override
    public void m_6043_() {
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL && this.m_8028_()) {
            this.m_146870_();
        } else if (!this.m_21532_() && !this.m_8023_()) {
            Entity player = this.m_9236_().m_45930_(this, -1.0D);
            if (player != null) {
                double d = player.m_20280_(this);
                int far = this.m_6095_().m_20674_().m_21611_();
                if (d > (double) (far * far) && this.m_6785_(d)) {
                    this.m_146870_();
                }
                int near = this.m_6095_().m_20674_().m_21612_();
                if (this.f_20891_ > 600 && this.f_19796_.m_188503_(800) == 0 && d > (double) (near * near) && this.m_6785_(d)) {
                    this.m_146870_();
                } else if (d < (double) (near * near)) {
                    this.f_20891_ = 0;
                }
            }
        } else {
            this.f_20891_ = 0;
        }
    }

    /** shouldDespawnInPeaceful */
    protected boolean m_8028_() { return false; }

    // ---- interaction ----

    /** interact: what a player's use on this mob does. */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Minecraft also handles leashing and spawn eggs before the mob-specific interaction; this
        // stub only checks that the mob is alive.
        if (!this.m_6084_()) return InteractionResult.PASS;
        return this.m_6071_(player, hand);
    }

    /** mobInteract */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** canBeLeashed */
    public boolean m_6573_(Player player) { return !this.m_21532_(); }

    // ---- sun ----

    /** isSunBurnTick: by day, under open sky, out of water and rain, now and then. */
    protected boolean m_21527_() {
        if (this.m_9236_().m_46461_() && !this.m_9236_().m_5776_()) {
            float brightness = this.m_213856_();
            BlockPos pos = BlockPos.m_274561_(this.m_20185_(), this.m_20188_(), this.m_20189_());
            // Unlike Minecraft, being in powder snow does not stop the burn here.
            boolean wet = this.m_20071_();
            return brightness > 0.5F && this.f_19796_.m_188501_() * 30.0F < (brightness - 0.4F) * 2.0F
                    && !wet && this.m_9236_().m_45527_(pos);
        }
        return false;
    }

    /** getLightLevelDependentMagicValue: 1 under open sky by day, else 0 (no light engine). */
    public float m_213856_() {
        BlockPos pos = BlockPos.m_274561_(this.m_20185_(), this.m_20188_(), this.m_20189_());
        return this.m_9236_().m_46461_() && this.m_9236_().m_45527_(pos) ? 1.0F : 0.0F;
    }

    // ---- sounds (none play in the stand-in) ----

    /** getAmbientSound */
    protected SoundEvent m_7515_() { return null; }

    /** playAmbientSound: no sound in the stand-in. */
    public void m_8032_() {
    }

    /** getAmbientSoundInterval */
    public int m_8100_() { return 80; }

    // ---- equipment drops ----

    /** setDropChance */
    public void m_21409_(EquipmentSlot slot, float chance) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) this.handDropChances[slot.m_20749_()] = chance;
        else this.armorDropChances[slot.m_20749_()] = chance;
    }

    /** getEquipmentDropChance */
    public float m_21519_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handDropChances[slot.m_20749_()] : this.armorDropChances[slot.m_20749_()];
    }

    /** dropCustomDeathLoot: each equipped stack drops by its slot's chance (always above 1). */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean byPlayer) {
        super.m_7472_(source, looting, byPlayer);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = this.m_6844_(slot);
            float chance = this.m_21519_(slot);
            boolean sure = chance > 1.0F;
            // Unlike Minecraft, a stack with the curse of vanishing still drops here, and a
            // damageable item drops without the random wear Minecraft gives it.
            if (!stack.m_41619_() && (byPlayer || sure)
                    && Math.max(this.f_19796_.m_188501_() - (float) looting * 0.01F, 0.0F) < chance) {
                this.m_19983_(stack);
                this.m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    // ---- ticking ----

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_() && this.f_19796_.m_188503_(1000) < this.ambientSoundTime++) {
            this.ambientSoundTime = -this.m_8100_();
            this.m_8032_();
        }
    }

    /** serverAiStep: sensing, the target and goal selectors, navigation, then the controls. */
    @Override
    protected void m_6140_() {
        ++this.f_20891_;
        if (this.noAi) return;
        this.sensing.m_26789_();
        // Minecraft picks the half-rate ticks from the server tick count plus the entity id; this
        // stub uses the entity's own tick count.
        if (this.f_19797_ % 2 != 0 && this.f_19797_ > 1) {
            this.f_21346_.m_186081_(false);
            this.f_21345_.m_186081_(false);
        } else {
            this.f_21346_.m_25373_();
            this.f_21345_.m_25373_();
        }
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.f_21343_.m_8124_();
    }

    /** customServerAiStep */
    protected void m_8024_() {
    }
}
