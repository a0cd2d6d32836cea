// Stand-in for Minecraft's Animal: an ageable mob that is fed its food to fall in love and breeds with a partner in love.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;
    private UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** isFood */
    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42405_); }

    /** setInLove */
    public void m_27595_(Player player) {
        this.inLove = 600;
        if (player != null) this.loveCause = player.m_20148_();
        this.m_9236_().m_7605_(this, (byte) 18);
    }

    /** isInLove */
    public boolean m_27593_() { return this.inLove > 0; }

    /** canMate: another animal of the same kind, both in love. */
    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == this.getClass() && this.m_27593_() && other.m_27593_();
    }

    /**
     * mobInteract: the animal's food makes a grown animal that is not waiting to breed fall in
     * love; the food is used up (not in creative).
     */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_6898_(stack) && this.m_146764_() == 0 && this.inLove <= 0) {
            if (this.m_9236_().m_5776_()) return InteractionResult.CONSUME;
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            this.m_27595_(player);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    /**
     * aiStep: love runs out; an animal in love looks for a partner in love within 8 blocks and,
     * next to it, the two have their young (the breeding goal's work, done here).
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_146764_() != 0) this.inLove = 0;
        if (this.inLove > 0) {
            --this.inLove;
            if (this.m_9236_() instanceof ServerLevel level && this.m_6084_()) {
                for (Animal partner : level.m_6443_(Animal.class, this.m_20191_().m_82400_(8.0D), a -> a != this && a.m_6084_())) {
                    if (!this.m_7848_(partner)) continue;
                    if (this.m_20280_(partner) > 9.0D) {
                        this.f_21344_.m_5624_(partner, 1.0D);
                    } else {
                        this.m_27563_(level, partner);
                    }
                    break;
                }
            }
        }
    }

    /** spawnChildFromBreeding: a baby between the two, both parents wait 5 minutes. */
    public void m_27563_(ServerLevel level, Animal partner) {
        AgeableMob baby = this.m_142606_(level, partner);
        if (baby == null) return;
        baby.m_6863_(true);
        baby.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
        this.m_146762_(6000);
        partner.m_146762_(6000);
        this.inLove = 0;
        partner.inLove = 0;
        level.m_7967_(baby);
        level.m_7605_(this, (byte) 18);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("InLove", this.inLove);
        if (this.loveCause != null) tag.m_128359_("LoveCause", this.loveCause.toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inLove = tag.m_128451_("InLove");
        this.loveCause = tag.m_128441_("LoveCause") ? UUID.fromString(tag.m_128461_("LoveCause")) : null;
    }
}
