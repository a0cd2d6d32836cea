/*
 * Abstract base for humanoid guardian mobs. The constructor equips the given weapon, and the spawn
 * hook picks a random texture variant unless one came from saved data. On the server's first tick
 * the entity rolls a face and whether it goes without a helmet; after a countdown it takes its
 * current position as the home ReturnToHomeGoal uses. Its goals hunt players, turtles, enemy-team
 * guardians and other monsters, with the melee goal supplied by an overridable hook. State is
 * saved and restored, and on death it hands off to ArmaduraTemplaria for armor drops.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

import com.JaldeTro.compat.MeleeAttackGoal;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.EnemigosHumanos.TeamColor;
import com.JaldeTro.entity.custom.TortugaGuardiaEntity;
import com.JaldeTro.entity.ia.IHomeEntity;
import com.JaldeTro.entity.ia.ReturnToHomeGoal;
import com.JaldeTro.entity.ia.Ruta;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class GuardianEntity extends Monster implements MeleeAttackGoal.Alcance, IHomeEntity {

	/**
	 * Weapon re-equipped in the main hand whenever m_6518_ runs. setHeldItem changes only this
	 * field, not the stack already equipped.
	 */
	protected ItemStack heldItem;
    private BlockPos homePos = BlockPos.f_121853_;
    /**
     * Four blocks more than the constructor's maxHomeDistance; for example, 12 becomes 16.
     */
    public final int maxDistanceFromHome;
    public boolean hasHome = false;
    public int attackAnimationTimeout = 0;
    public int rango_busqueda = 15;
    /**
     * Set when saved data supplies GuardianVariant, which stops m_6518_ from rolling a new
     * variant.
     */
    protected boolean variantLoadedFromNbt = false;
    /**
     * Server ticks left before the current position becomes home. It is saved while no home
     * exists, so the countdown resumes after a reload.
     */
    private int ticksToSetHome = 20;
    protected static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(GuardianEntity.class, EntityDataSerializers.f_135028_);
    
    // ---- Cara y casco: se eligen al azar en el primer tick del servidor
    // y se sincronizan con el cliente.
    public static final int CARAS = 12;
    /**
     * Chance that the first-tick roll leaves the guardian without a helmet.
     */
    private static final float PROB_SIN_CASCO = 0.30F;
    /**
     * Starts at -1, meaning not yet chosen; m_8119_ then fills in a value bounded by CARAS.
     */
    protected static final EntityDataAccessor<Integer> CARA =
            SynchedEntityData.m_135353_(GuardianEntity.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Boolean> SIN_CASCO =
            SynchedEntityData.m_135353_(GuardianEntity.class, EntityDataSerializers.f_135035_);
    
	/**
	 * Not assigned in this class; subclasses such as BrujaBase set it.
	 */
	protected GuardianTypes guardianType;
	
    protected abstract ResourceLocation[] getTextures();

    protected abstract int getVariantCount();

    /**
     * Bound for the random spawn variant. Returning less than getVariantCount keeps the higher
     * variants out of the spawn roll: for example, 3 of 5 leaves variants 3 and 4 reachable only
     * through forceVariant or saved data.
     */
    protected int getRandomVariantLimit() {
        return getVariantCount();
    }
    
	public GuardianEntity(EntityType<? extends Monster> entityType, Level level, ItemStack weapon, int maxHomeDistance, int rango_busqueda) {
        super((EntityType<? extends Monster>) entityType, level);
        // The stack from m_41777_ is what gets stored and equipped, with a main-hand drop chance
        // of 0.15.
        this.heldItem = weapon.m_41777_();
        this.m_8061_(EquipmentSlot.MAINHAND, this.heldItem);
        this.m_21409_(EquipmentSlot.MAINHAND, 0.15f);
        this.maxDistanceFromHome = maxHomeDistance + 4;
        this.m_21530_();
        // Both door path types are given 0.0 through m_21441_, which pairs with the OpenDoorGoal
        // entries in m_8099_.
        m_21441_(BlockPathTypes.DOOR_OPEN, 0.0F);
        m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, 0.0F);
        this.rango_busqueda = rango_busqueda;
    }
	
	@Override
    protected PathNavigation m_6037_(Level level) {
        // The anonymous override answers false for every pair of positions, and m_26477_(true) is
        // applied before the navigation is returned.
        GroundPathNavigation navigation = new GroundPathNavigation(this, level) {
            
    		@Override
            protected boolean m_183431_(Vec3 pos1, Vec3 pos2) {
                return false;
            }
        };
        navigation.m_26477_(true);
        return navigation;
    }
	
	@Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Re-applies the held weapon and its 0.15 drop chance after super's spawn handling.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);
        m_21530_();
        this.m_8061_(EquipmentSlot.MAINHAND, this.heldItem);
        this.m_21409_(EquipmentSlot.MAINHAND, 0.15f); // 15% de probabilidad
        int count = getRandomVariantLimit();
        // Picks and applies a random variant bounded by the limit, but only when the limit is
        // positive and no variant came from saved data. Otherwise the stored variant, 0 by
        // default, stays.
        if (count > 0 && !variantLoadedFromNbt) {
            int variant = this.f_19796_.m_188503_(count);
            setVariant(variant);
            applyVariant(variant);
        }
        
        return spawnData;
    }
	
	@Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        // Subclasses add their attack goals here. The default adds a melee goal at priority 1,
        // sharing that slot with door opening.
        addSpecificTypeGoals();
        this.f_21345_.m_25352_(3, new ReturnToHomeGoal(this, 1.0f));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.4, 250, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, TortugaGuardiaEntity.class, true));
        // Guardians fight each other only when both have a team color other than NINGUNO and the
        // two colors differ. Because getCustomTeamColor returns NINGUNO by default, this rule
        // never selects a target unless a subclass overrides it.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, GuardianEntity.class, 10, true, false, target -> {
            if (target instanceof GuardianEntity enemigo) {
                if (enemigo.getCustomTeamColor() == TeamColor.NINGUNO || this.getCustomTeamColor() == TeamColor.NINGUNO) return false;
                return enemigo.getCustomTeamColor() != this.getCustomTeamColor();
            }
            return false;
        }));
        // Any other Monster is a target at the lowest priority, except guardians, which only the
        // team rule above can select.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Monster.class, 10, true, false, livingEntity -> {
			return !(livingEntity instanceof GuardianEntity);
		}));
    }

    protected void addSpecificTypeGoals() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true) {
            private final Ruta ruta = new Ruta();

            @Override
            protected boolean canPerformAttack(LivingEntity target) {
                // Attacks only when both m_25564_() and enRango accept the target.
                return m_25564_() && enRango(f_25540_, target);
            }

            @Override
            public void m_8037_() {
                super.m_8037_();
                LivingEntity target = f_25540_.m_5448_();
                // Beyond an m_20280_ of 2.0, each tick also steers the mob toward the target with
                // Ruta at speed 1.1, on top of the inherited tick.
                if (target != null && f_25540_.m_20280_(target) > 2.0D) {
                    ruta.hacia(f_25540_, target, 1.1D);
                }
            }
        });
    }

    // --- Alcance del ataque ---
    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        // Squared reach is twice this mob's m_20205_, squared, plus the target's m_20205_
        // unsquared, with 1.5 more added in the comparison. For example, 0.6 for both gives 1.44 +
        // 0.6 + 1.5 = 3.54.
        double rangoAtaqueSqr = (m_20205_() * 2.0F) * (m_20205_() * 2.0F) + target.m_20205_();
        return m_20280_(target) <= (rangoAtaqueSqr + 1.5D);
    }

    // --- TICK ---
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Face, helmet and home are decided only on the server; the synced fields carry the face
        // and helmet to clients.
        if (!m_9236_().m_5776_()) {
        	// A face of -1 means none chosen yet. This covers new entities and loaded saves whose
        	// face was out of range.
        	if (getCara() < 0) { // primer tick: asigna cara y casco al azar
                this.f_19804_.m_135381_(CARA, this.f_19796_.m_188503_(CARAS));
                this.f_19804_.m_135381_(SIN_CASCO, this.f_19796_.m_188501_() < PROB_SIN_CASCO);
            }
            // Counts 20 ticks down to zero; on the next tick the current block position becomes
            // home and hasHome ends the countdown.
            if (!hasHome) {
                if (ticksToSetHome > 0) ticksToSetHome--;
                else setHomePos(m_20183_());
            }
        }

        // Runs on both sides, so the 8-tick window set in m_21011_ expires everywhere.
        if (attackAnimationTimeout > 0) {
            attackAnimationTimeout--;
        }
    }

    @Override
    public void m_21011_(InteractionHand hand, boolean sendToSelf) {
        super.m_21011_(hand, sendToSelf);
        // Only main-hand swings start the 8-tick attack animation window.
        if (hand == InteractionHand.MAIN_HAND) attackAnimationTimeout = 8;
    }

    @Override public boolean hasHome() { return hasHome; }
    /**
     * The only place hasHome becomes true; both the tick countdown and saved-data loading go
     * through it.
     */
    public void setHomePos(BlockPos pos) { this.homePos = pos; this.hasHome = true; }
    @Override public BlockPos getHomePos() { return this.homePos; }
    @Override public int getMaxDistanceFromHome() { return this.maxDistanceFromHome; }
    
    public void setHeldItem(ItemStack item) { this.heldItem = item; }
	
    public ItemStack getHeldItem() { return this.heldItem; }

    @Override public void m_6043_() {}
    /**
     * Returns false for every squared distance.
     */
    @Override public boolean m_6785_(double distanceSquared) { return false; }

    public GuardianTypes getGuardianType() {
        return this.guardianType;
    }
    
    // --- DATA SYNC & NBT---
    @Override
    protected void m_8097_() { super.m_8097_(); this.f_19804_.m_135372_(VARIANT, 0);
    // -1 marks the face as unchosen, so the first server tick rolls one.
    this.f_19804_.m_135372_(CARA, -1);
    this.f_19804_.m_135372_(SIN_CASCO, false);
    }
    
 // --- cara y casco del cliente ---
    public int getCara() { return this.f_19804_.m_135370_(CARA); }
    public boolean isSinCasco() { return this.f_19804_.m_135370_(SIN_CASCO); }

    public int getVariant() { return this.f_19804_.m_135370_(VARIANT); }
    protected void setVariant(int variant) { this.f_19804_.m_135381_(VARIANT, variant); }
    /**
     * Indexes the subclass texture array with the synced variant, so every variant value must stay
     * below that array's length.
     */
    public ResourceLocation getTexture() { return getTextures()[getVariant()]; }
    protected void applyVariant(int variant) {}
    /**
     * Unlike setVariant alone, this also runs applyVariant, so subclass changes follow the new
     * variant.
     */
    public void forceVariant(int variant) {
        this.setVariant(variant);
        this.applyVariant(variant);
    }

    public int getMaxVariant() {
        return getVariantCount();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        ValueOutput tag = ValueOutput.of(compound);
        super.m_7380_(tag.tag());
        tag.putInt("GuardianVariant", this.getVariant());
        tag.putInt("GuardianCara", getCara());
        // Booleans are saved as 1 or 0 and read back by comparing with 1.
        tag.putInt("GuardianSinCasco", isSinCasco() ? 1 : 0);
        tag.putInt("HasHomeStatus", this.hasHome ? 1 : 0);
        // Coordinates are written only when a home exists; otherwise the remaining countdown is
        // saved instead.
        if (this.hasHome) {
            tag.putInt("HomeX", this.homePos.m_123341_());
            tag.putInt("HomeY", this.homePos.m_123342_());
            tag.putInt("HomeZ", this.homePos.m_123343_());
        } else tag.putInt("TicksToSetHome", this.ticksToSetHome);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        ValueInput input = ValueInput.of(compound);
        super.m_7378_(input.tag());
        // Marking the variant as loaded stops m_6518_ from replacing it with a random one.
        input.getInt("GuardianVariant").ifPresent(variant -> {
            this.setVariant(variant);
            this.variantLoadedFromNbt = true;
        });
        input.getInt("GuardianCara").ifPresent(cara ->
                f_19804_.m_135381_(CARA, cara < CARAS ? cara : -1));
        input.getInt("GuardianSinCasco").ifPresent(sin ->
                f_19804_.m_135381_(SIN_CASCO, sin == 1));
        input.getInt("HasHomeStatus").ifPresent(has -> {
            if (has == 1) {
                // The home is restored only when all three coordinates are present. If any is
                // missing, hasHome stays false and the countdown keeps its current value.
                input.getInt("HomeX").ifPresent(x ->
                        input.getInt("HomeY").ifPresent(y ->
                                input.getInt("HomeZ").ifPresent(z ->
                                        this.setHomePos(new BlockPos(x, y, z)))));
            } else {
                input.getInt("TicksToSetHome").ifPresent(ticks -> this.ticksToSetHome = ticks);
            }
        });
    }
    
    /**
     * Default team NINGUNO keeps this guardian out of team fights.
     */
    public TeamColor getCustomTeamColor() {
        return TeamColor.NINGUNO;
    }
	@Override
	protected void m_7472_(DamageSource source, int saqueo, boolean killedByPlayer) {
		ServerLevel level = (ServerLevel) this.m_9236_();
		super.m_7472_(source, saqueo, killedByPlayer);
        // Runs after the inherited loot; ArmaduraTemplaria drops nothing for types outside its
        // templar table.
        ArmaduraTemplaria.soltar(this, level);
	}
}
