// Stand-in for Minecraft's LightningBolt: strikes once on its first tick (5 damage and 8 s of fire to those within 3 blocks) and is gone two ticks later.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;
    private ServerPlayer cause;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    /** setVisualOnly */
    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    /** setCause */
    public void m_20879_(ServerPlayer cause) { this.cause = cause; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.life == 2 && !this.m_9236_().m_5776_() && !this.visualOnly) {
            for (Entity e : this.m_9236_().m_6249_(this, this.m_20191_().m_82377_(3.0D, 6.0D, 3.0D), Entity::m_6084_)) {
                e.m_20254_(8);
                e.m_6469_(this.m_269291_().m_269548_(), 5.0F);
            }
        }
        if (--this.life < 0) this.m_146870_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
