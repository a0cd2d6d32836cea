/*
 * Defines a small orc archer guardian that uses the same colour and team targeting as OrcoNormal
 * and adds a RangedBowAttackGoal through addSpecificTypeGoals. At spawn, m_6518_ picks a texture
 * variant, sets the synced TOOL_VARIANT to 1 and puts an Items.f_42411_ stack in the main hand.
 * When the goal fires, m_6504_ builds an arrow aimed at the target with an upward lift that grows
 * with distance. m_6710_ starts or stops using the main hand as the target is set or cleared.
 * TOOL_VARIANT is registered in m_8097_, saved under "ToolVariant", and gates both hand use and
 * the arco animation.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.EnemigosHumanos.TeamColor;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.ia.ReturnToHomeGoal;
import com.JaldeTro.sound.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class OrcoPequeno extends GuardianEntity implements RangedAttackMob {
    public enum OrcType {
        NARANJA(0), VERDE(1);
        public final int id;
        OrcType(int id) { this.id = id; }
    }

    public final AnimationState golpearAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState arcoAnimationState = new AnimationState();

    /**
     * This synced integer starts at 1 from m_8097_ and is set to 1 again on spawn. Only the value
     * 1 is checked, in m_6710_ and setupAnimationStates.
     */
    protected static final EntityDataAccessor<Integer> TOOL_VARIANT = SynchedEntityData.m_135353_(OrcoPequeno.class, EntityDataSerializers.f_135028_);

    /**
     * Two green shades come first, then the orange one at index 2.
     */
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/orcos_pequenos/horco_pequeno_verde.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos_pequenos/horco_pequeno_verde_oscuro.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos_pequenos/horco_pequeno_naranja.png")
    };

    /**
     * This one-element array holds TEXTURES[2], so an orange orc always resolves to index 0 of it.
     */
    private static final ResourceLocation[] ORANGE_TEXTURES = { TEXTURES[2] };

    private final OrcType orcType;

    public OrcoPequeno(EntityType<? extends Monster> entityType, Level level, OrcType type) {
        // This is the same item that m_6518_ later puts into the main hand.
        super(entityType, level, new ItemStack(Items.f_42411_), 12, 15);
        this.orcType = type;
    }

    public OrcoPequeno(EntityType<? extends Monster> entityType, Level level) {
        this(entityType, level, OrcType.VERDE);
    }

    public OrcType getOrcType() {
        return orcType;
    }

    @Override
    protected ResourceLocation[] getTextures() {
        return orcType == OrcType.NARANJA ? ORANGE_TEXTURES : TEXTURES;
    }

    @Override
    protected int getVariantCount() {
        // Green orcs (VERDE) have 2 variants, Orange orcs (NARANJA) have 1
        return orcType == OrcType.VERDE ? 2 : 1;
    }

    @Override
    protected void m_8099_() {
        // The goal layout is the same as OrcoNormal's. The override of addSpecificTypeGoals is
        // what puts the bow attack at priority 1.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.addSpecificTypeGoals();
        this.f_21345_.m_25352_(2, new OpenDoorGoal(this, false));
        this.f_21345_.m_25352_(3, new ReturnToHomeGoal(this, 0.7));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6, 50, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Guardians of a different, non-NINGUNO colour are targeted, and same-colour or NINGUNO
        // pairs are skipped.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, GuardianEntity.class, 10, true, false, (target) -> {
            if (target instanceof GuardianEntity enemigo) {
                if (enemigo.getCustomTeamColor() == TeamColor.NINGUNO || this.getCustomTeamColor() == TeamColor.NINGUNO) {
                    return false;
                }
                return enemigo.getCustomTeamColor() != this.getCustomTeamColor();
            }
            return false;
        }));
    }

    /**
     * Compared with OrcoNormal's 20.0, 0.25 and 3.0, this uses a lower first and third value and a
     * higher second one.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    @Override
    protected void addSpecificTypeGoals() {
        // RangedBowAttackGoal needs a Monster that is also a RangedAttackMob, which is why this
        // class implements that interface. The arguments are speed 1.0, a 20-tick interval and a
        // 20.0 radius.
        this.f_21345_.m_25352_(1, new RangedBowAttackGoal<>(this, 1.0, 20, 20.0F));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The superclass runs first, and a variant loaded from NBT is kept. After that, the tool
        // variant and held bow are always reset.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);
        int count = this.getVariantCount();
        if (count > 0 && !this.variantLoadedFromNbt) {
            this.setVariant(this.f_19796_.m_188503_(count));
        }
        this.setToolVariant(1);
        ItemStack stack = new ItemStack(Items.f_42411_);
        // The same stack object goes to setHeldItem and to the MAINHAND slot, so both refer to one
        // instance.
        this.setHeldItem(stack);
        this.m_8061_(EquipmentSlot.MAINHAND, stack);
        return spawnData;
    }

    public void m_6504_(LivingEntity target, float pullProgress) {
        this.m_21205_();
        ItemStack arrowStack = new ItemStack(Items.f_42412_);
        // ProjectileUtil builds the arrow from the arrow stack, with pullProgress passed through.
        AbstractArrow arrow = ProjectileUtil.m_37300_(this, arrowStack, pullProgress);
        double dx = target.m_20185_() - this.m_20185_();
        // dy is measured from the arrow's own height to a third of the way up the target, while dx
        // and dz are measured from this orc's position.
        double dy = target.m_20227_(0.3333333333333333D) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // The vertical aim is raised by 0.2 times the horizontal distance. For dx 3 and dz 4 the
        // distance is 5, so 1.0 is added to dy. Inaccuracy is 14 minus 4 times m_19028_, so a
        // value of 0 gives 14 and a value of 3 gives 2. The speed is fixed at 1.6.
        arrow.m_6686_(dx, dy + horizontalDistance * (double)0.2F, dz, 1.6F, (float)(14 - this.m_9236_().m_46791_().m_19028_() * 4));
        // Pitch is 1 / (r * 0.4 + 0.8). A draw of 0.5 gives 1 / 1.0 = 1.0, and a draw of 0 gives
        // 1.25.
        this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        // The arrow is added to the level only after its direction has been set.
        this.m_9236_().m_7967_(arrow);
    }

    public void m_6710_(@Nullable LivingEntity target) {
        // The superclass records the target first. Hand use is then toggled only for tool variant
        // 1, and other variants just change target.
        super.m_6710_(target);
        if (this.getToolVariant() == 1) {
            if (target != null) {
                this.m_6672_(InteractionHand.MAIN_HAND);
            } else {
                this.m_5810_();
            }
        }
    }

    public int getToolVariant() {
        // The synced value is read back as an Integer and unboxed.
        return (Integer)this.f_19804_.m_135370_(TOOL_VARIANT);
    }

    public void setToolVariant(int variant) {
        this.f_19804_.m_135381_(TOOL_VARIANT, variant);
    }

    protected void m_8097_() {
        super.m_8097_();
        // The accessor must be defined here before getToolVariant or setToolVariant can read or
        // write it. 1 is the default before any spawn or load.
        this.f_19804_.m_135372_(TOOL_VARIANT, 1);
    }

    public void m_7380_(CompoundTag nbt) {
        ValueOutput tag = ValueOutput.of(nbt);
        // Superclass data is written first, and then the tool variant is added under
        // "ToolVariant".
        super.m_7380_(tag.tag());
        tag.putInt("ToolVariant", this.getToolVariant());
    }

    public void m_7378_(CompoundTag nbt) {
        ValueInput input = ValueInput.of(nbt);
        super.m_7378_(input.tag());
        // If the key is absent, the value stays as it was, which is 1 after m_8097_.
        input.getInt("ToolVariant").ifPresent(this::setToolVariant);
    }

    private void setupAnimationStates() {
        if (this.attackAnimationTimeout > 0) {
            this.golpearAnimationState.m_216982_(this.f_19797_);
        } else {
            this.golpearAnimationState.m_216973_();
        }
        if (this.m_20184_().m_165925_() < 0.0001D) {
            this.idleAnimationState.m_216982_(this.f_19797_);
        } else {
            this.idleAnimationState.m_216973_();
        }
        // The bow animation needs both tool variant 1 and a true m_6117_. A change of tool variant
        // stops it even during use.
        if (this.getToolVariant() == 1 && this.m_6117_()) {
            this.arcoAnimationState.m_216982_(this.f_19797_);
        } else {
            this.arcoAnimationState.m_216973_();
        }
    }

    protected float m_6121_() {
        return 0.3F;
    }

    public void m_8032_() {
        // The superclass sound call runs only on calls where m_188503_(100) yields 0.
        if (this.f_19796_.m_188503_(100) == 0) {
            super.m_8032_();
        }
    }

    protected SoundEvent m_7515_() {
        return ModSounds.ORCO_NORMAL;
    }
}
