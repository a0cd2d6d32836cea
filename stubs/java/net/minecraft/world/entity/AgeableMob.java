// Stand-in for Minecraft's AgeableMob: a pathfinder mob with an age (negative while a baby, growing up on its own).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: the young of this mob and its partner, or null. */
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    /** getAge */
    public int m_146764_() { return this.age; }

    /** setAge */
    public void m_146762_(int age) { this.age = age; }

    /** isBaby */
    @Override
    public boolean m_6162_() { return this.age < 0; }

    /** setBaby */
    public void m_6863_(boolean baby) { this.m_146762_(baby ? -24000 : 0); }

    /** aiStep: a baby grows up, a parent's breeding wait runs out. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            if (this.age < 0) ++this.age;
            else if (this.age > 0) --this.age;
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", this.age);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.age = tag.m_128451_("Age");
    }
}
