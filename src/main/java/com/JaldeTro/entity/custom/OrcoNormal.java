/*
 * Defines a spear-holding orc guardian whose colour type decides which texture table and how many
 * variants it uses. The constructor gives GuardianEntity a LANZA_ORCO stack and two numbers, and
 * m_8099_ fills both goal selectors around the addSpecificTypeGoals hook. At spawn, m_6518_ lets
 * the superclass run first and then picks a variant index below getVariantCount, unless
 * variantLoadedFromNbt says one was already read. Each m_8119_ tick refreshes the animation
 * states, but only when the level's m_5776_ returns true.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.custom.EnemigosHumanos.TeamColor;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.ia.ReturnToHomeGoal;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.sound.ModSounds;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class OrcoNormal extends GuardianEntity {
    /**
     * getTextures and getVariantCount compare the constant itself, so the id value plays no part
     * in texture or variant choice here.
     */
    public enum OrcType {
        NARANJA(0), VERDE(1);
        public final int id;
        OrcType(int id) { this.id = id; }
    }

    /**
     * setupAnimationStates starts this while attackAnimationTimeout is above zero and stops it
     * otherwise.
     */
    public final AnimationState atacarAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState girarAnimationState = new AnimationState();

    /**
     * There are six entries in plain and casco pairs: indices 0 to 3 are the two green shades and
     * 4 to 5 are orange.
     */
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_claro.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_claro_casco.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_oscuro.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_oscuro_casco.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_naranja.png"),
            new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_naranja_casco.png")
    };

    /**
     * The end index of copyOfRange is exclusive, so (4, 6) copies exactly entries 4 and 5, the two
     * orange textures.
     */
    private static final ResourceLocation[] ORANGE_TEXTURES = Arrays.copyOfRange(TEXTURES, 4, 6);

    private final OrcType orcType;

    public OrcoNormal(EntityType<? extends Monster> entityType, Level level, OrcType type) {
        // The orc is built holding a new LANZA_ORCO stack, and 12 and 15 pass to GuardianEntity
        // unchanged.
        super(entityType, level, new ItemStack(ModItems.LANZA_ORCO), 12, 15);
        this.orcType = type;
    }

    // Constructor for default variant (VERDE)
    public OrcoNormal(EntityType<? extends Monster> entityType, Level level) {
        this(entityType, level, OrcType.VERDE);
    }

    public OrcType getOrcType() {
        return orcType;
    }

    @Override
    protected ResourceLocation[] getTextures() {
        // NARANJA gets the two-entry orange array, and every other type gets all six entries.
        return orcType == OrcType.NARANJA ? ORANGE_TEXTURES : TEXTURES;
    }

    @Override
    protected int getVariantCount() {
        // Green orcs (VERDE) have 4 variants, Orange orcs (NARANJA) have 2
        return orcType == OrcType.VERDE ? 4 : 2;
    }

    @Override
    protected void m_8099_() {
        // addSpecificTypeGoals runs between priorities 0 and 2. OrcoPequeno overrides it to put
        // its bow attack at the free priority 1.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.addSpecificTypeGoals();
        this.f_21345_.m_25352_(2, new OpenDoorGoal(this, false));
        this.f_21345_.m_25352_(3, new ReturnToHomeGoal(this, 0.7));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6, 50, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        
        // Players are a higher-priority target (1) than rival guardians (3).
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // A guardian is a target only when both sides have a colour other than NINGUNO and the
        // colours differ. So two same-coloured guardians, or any pair involving NINGUNO, ignore
        // each other.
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
     * These three values override the defaults from Monster.m_33035_. OrcoPequeno sets the same
     * three keys to 10.0, 0.3 and 2.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    public void m_8119_() {
        super.m_8119_();
        // Animation states are updated only on the branch where m_5776_ is true. The other side
        // runs just the superclass tick.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @org.jetbrains.annotations.Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The superclass runs first. The variant roll then sees its result and the
        // variantLoadedFromNbt flag, so a saved variant is not overwritten. The count > 0 check
        // keeps m_188503_ from being called with zero.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);
        int count = this.getVariantCount();
        if (count > 0 && !this.variantLoadedFromNbt) {
            this.setVariant(this.f_19796_.m_188503_(count));
        }
        return spawnData;
    }

    private void setupAnimationStates() {
        if (this.attackAnimationTimeout > 0) {
            this.atacarAnimationState.m_216982_(this.f_19797_);
        } else {
            this.atacarAnimationState.m_216973_();
        }
        // Tiny nonzero values of m_165925_ still fall under the 0.0001 threshold, so near-still
        // movement keeps the idle state running.
        if (this.m_20184_().m_165925_() < 0.0001D) {
            this.idleAnimationState.m_216982_(this.f_19797_);
        } else {
            this.idleAnimationState.m_216973_();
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
