// Stand-in for Minecraft's ItemEntity: a dropped stack that falls, waits out its pickup delay and despawns after five minutes.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity implements TraceableEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    private int age;
    private UUID thrower;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.item = stack;
        this.m_20334_(level.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188500_() * 0.2D - 0.1D);
    }

    /** getItem */
    public ItemStack m_32055_() { return this.item; }

    /** getOwner: the entity that threw the stack, if it is still in the level. */
    @Override
    public Entity m_19749_() {
        return this.thrower != null && this.m_9236_() instanceof ServerLevel level ? level.m_8791_(this.thrower) : null;
    }

    /** setPickUpDelay */
    public void m_32010_(int ticks) { this.pickupDelay = ticks; }

    @Override
    protected void m_8097_() {
    }

    /** tick: falls, counts down the pickup delay, goes away when empty or after 6000 ticks. */
    @Override
    public void m_8119_() {
        if (this.item.m_41619_()) {
            this.m_146870_();
            return;
        }
        // Nearby stacks are never merged into this one here, unlike Minecraft.
        super.m_8119_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) --this.pickupDelay;
        if (!this.m_20068_()) this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        this.m_6478_(MoverType.SELF, this.m_20184_());
        float friction = this.m_20096_() ? 0.588F : 0.98F;
        this.m_20256_(this.m_20184_().m_82542_(friction, 0.98D, friction));
        // An age of -32768 does not keep the stack forever here, unlike Minecraft; the count just
        // goes on upward from there.
        if (!this.m_9236_().m_5776_() && ++this.age >= 6000) this.m_146870_();
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.age = tag.m_128451_("Age");
        this.pickupDelay = tag.m_128451_("PickupDelay");
        this.item = ItemStack.m_41712_(tag.m_128469_("Item"));
        this.thrower = tag.m_128441_("Thrower") ? UUID.fromString(tag.m_128461_("Thrower")) : null;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", this.age);
        tag.m_128405_("PickupDelay", this.pickupDelay);
        if (!this.item.m_41619_()) tag.m_128365_("Item", this.item.m_41739_(new CompoundTag()));
        if (this.thrower != null) tag.m_128359_("Thrower", this.thrower.toString());
    }
}
