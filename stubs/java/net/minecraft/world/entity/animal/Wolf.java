// Stand-in for Minecraft's Wolf: a tamable animal (bone, 1 in 3) with a collar colour that gets angry when hurt and eats meat.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal implements NeutralMob {
    private DyeColor collarColor = DyeColor.RED;
    private int angerTime;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_30425_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    @Override
    protected void m_8099_() {
        // Sitting, following and defending the owner, hunting and leaping goals are missing here,
        // and hurt wolves do not alert the pack as in Minecraft.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
    }

    /** getCollarColor */
    public DyeColor m_30428_() { return this.collarColor; }

    /** setCollarColor */
    public void m_30397_(DyeColor color) { this.collarColor = color; }

    @Override
    public int m_6784_() { return this.angerTime; }

    @Override
    public void m_7870_(int ticks) { this.angerTime = ticks; }

    /** isFood: meat. */
    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    /**
     * mobInteract: the owner feeds a hurt wolf its meat or makes it sit/stand; a wild wolf that is
     * not angry takes a bone and is tamed 1 time in 3 (entity event 7, else 6).
     */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The client side answers CONSUME in every case; Minecraft's wolf passes unless it is tame
        // or a calm wild wolf is offered a bone.
        if (this.m_9236_().m_5776_()) return InteractionResult.CONSUME;
        // No collar dyeing here; in Minecraft the owner recolours the collar with a dye.
        if (this.m_21824_()) {
            if (this.m_6898_(stack) && this.m_21223_() < this.m_21233_()) {
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                this.m_5634_((float) stack.m_41720_().m_41473_().m_38744_());
                return InteractionResult.SUCCESS;
            }
            if (player.m_20148_().equals(this.m_21805_()) && !this.m_6898_(stack)) {
                this.m_21839_(!this.m_21827_());
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                return InteractionResult.SUCCESS;
            }
        } else if (stack.m_150930_(Items.f_42500_) && !this.m_21660_()) {
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            if (this.f_19796_.m_188503_(3) == 0) {
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                this.m_21839_(true);
                this.m_9236_().m_7605_(this, (byte) 7);
            } else {
                this.m_9236_().m_7605_(this, (byte) 6);
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    /** hurt: a wild wolf hurt by a living attacker gets angry; a sitting one stands up. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage is taken in full; Minecraft's wolf halves it, after adding one, unless a player
        // or arrow dealt it.
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && !this.m_9236_().m_5776_()) {
            this.m_21839_(false);
            if (!this.m_21824_() && source.m_7639_() instanceof LivingEntity) {
                this.m_7870_(400 + this.f_19796_.m_188503_(380));
            }
        }
        return hurt;
    }

    /** customServerAiStep: anger wears off. */
    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (this.angerTime > 0) --this.angerTime;
    }

    /** canMate: two tame wolves, both in love. */
    @Override
    public boolean m_7848_(Animal other) {
        // A sitting partner still counts here; Minecraft's wolf refuses one that sits.
        return other != this && this.m_21824_() && other instanceof Wolf wolf && wolf.m_21824_()
                && this.m_27593_() && wolf.m_27593_();
    }

    /** getBreedOffspring: a wolf pup, tamed to this wolf's owner when this wolf is tame. */
    @Override
    public Wolf m_142606_(ServerLevel level, AgeableMob partner) {
        Wolf pup = EntityType.f_20499_.m_20615_(level);
        if (pup != null && this.m_21805_() != null) {
            pup.m_21816_(this.m_21805_());
            pup.m_7105_(true);
        }
        return pup;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("CollarColor", this.collarColor.ordinal());
        tag.m_128405_("AngerTime", this.angerTime);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("CollarColor")) this.collarColor = DyeColor.values()[Math.floorMod(tag.m_128451_("CollarColor"), DyeColor.values().length)];
        this.angerTime = tag.m_128451_("AngerTime");
    }
}
