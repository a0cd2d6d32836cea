// Stand-in for Minecraft's TamableAnimal: an animal with an owner (by UUID), a tame flag and an order to sit.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private UUID ownerUUID;
    private boolean tame;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame */
    public boolean m_21824_() { return this.tame; }

    /** setTame */
    public void m_7105_(boolean tame) { this.tame = tame; }

    /** getOwnerUUID */
    @Override
    public UUID m_21805_() { return this.ownerUUID; }

    /** setOwnerUUID */
    public void m_21816_(UUID uuid) { this.ownerUUID = uuid; }

    /** tame: this player becomes the owner. */
    public void m_21828_(Player player) {
        this.m_7105_(true);
        this.m_21816_(player.m_20148_());
    }

    /** isOrderedToSit */
    public boolean m_21827_() { return this.orderedToSit; }

    /** setOrderedToSit */
    public void m_21839_(boolean sit) { this.orderedToSit = sit; }

    /** customServerAiStep: one ordered to sit stays where it is. */
    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (this.orderedToSit) this.f_21344_.m_26573_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) tag.m_128359_("Owner", this.ownerUUID.toString());
        tag.m_128379_("Sitting", this.orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Owner")) {
            this.m_21816_(UUID.fromString(tag.m_128461_("Owner")));
            this.m_7105_(true);
        }
        this.orderedToSit = tag.m_128471_("Sitting");
    }
}
