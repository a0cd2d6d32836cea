// Stand-in for Minecraft's FallingBlockEntity: a block state that falls, hurts what it lands on if asked, and is placed (or dropped) where it lands.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.f_50016_.m_49966_();
    private boolean hurtEntities;
    private int fallDamageMax = 40;
    private float fallDamagePerDistance;
    private int time;
    /** dropItem */
    public boolean f_31943_ = true;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        this(EntityType.f_20450_, level);
        this.blockState = state;
        this.m_6034_(x, y, z);
        this.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
    }

    /** fall: takes the block at pos out of the level and lets it fall as an entity. */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, state);
        // This stub always leaves air where the block was, while Minecraft leaves the old state's
        // fluid, so a waterlogged block that falls leaves its water behind.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        level.m_7967_(entity);
        return entity;
    }

    /** setHurtsEntities: damage per block fallen, up to max. */
    public void m_149656_(float damagePerDistance, int max) {
        this.hurtEntities = true;
        this.fallDamagePerDistance = damagePerDistance;
        this.fallDamageMax = max;
    }

    @Override
    protected void m_8097_() {
    }

    /** tick: falls; on the ground it sets its block there (or drops it) and goes away. */
    @Override
    public void m_8119_() {
        if (this.blockState.m_60795_()) {
            this.m_146870_();
            return;
        }
        super.m_8119_();
        ++this.time;
        if (!this.m_20068_()) this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        this.m_6478_(MoverType.SELF, this.m_20184_());
        if (this.m_9236_().m_5776_()) return;
        BlockPos pos = this.m_20183_();
        if (this.m_20096_()) {
            this.m_146870_();
            if (this.m_9236_().m_8055_(pos).m_247087_()) {
                this.m_9236_().m_7731_(pos, this.blockState, 3);
            } else if (this.f_31943_) {
                this.m_19983_(new ItemStack(this.blockState.m_60734_()));
            }
        } else if (this.time > 600 || pos.m_123342_() < this.m_9236_().m_141937_()) {
            if (this.f_31943_) this.m_19983_(new ItemStack(this.blockState.m_60734_()));
            this.m_146870_();
        } else {
            this.m_20256_(this.m_20184_().m_82490_(0.98D));
        }
    }

    /** causeFallDamage: hurts the living entities it lands on by the distance fallen. */
    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        if (!this.hurtEntities) return false;
        int fallen = (int) Math.ceil(distance - 1.0F);
        if (fallen < 0) return false;
        float damage = Math.min((float) Math.floor(fallen * this.fallDamagePerDistance), this.fallDamageMax);
        if (damage <= 0.0F) return false;
        DamageSource hit = this.m_269291_().m_269390_(this, null);
        // Any living entity in the box grown by half a block is hit, creative and spectator
        // players included, while Minecraft leaves those players out.
        for (LivingEntity e : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(0.5D), LivingEntity::m_6084_)) {
            e.m_6469_(hit, damage);
        }
        return false;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Only the block's id is read back and its default state used, so properties such as
        // facing are lost on reload, while Minecraft restores the full saved state.
        this.blockState = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(tag.m_128461_("Block"))).m_49966_();
        this.time = tag.m_128451_("Time");
        this.f_31943_ = !tag.m_128441_("DropItem") || tag.m_128471_("DropItem");
        this.hurtEntities = tag.m_128471_("HurtEntities");
        this.fallDamagePerDistance = tag.m_128457_("FallHurtAmount");
        this.fallDamageMax = tag.m_128451_("FallHurtMax");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128359_("Block", BuiltInRegistries.f_256975_.m_7981_(this.blockState.m_60734_()).toString());
        tag.m_128405_("Time", this.time);
        tag.m_128379_("DropItem", this.f_31943_);
        tag.m_128379_("HurtEntities", this.hurtEntities);
        tag.m_128350_("FallHurtAmount", this.fallDamagePerDistance);
        tag.m_128405_("FallHurtMax", this.fallDamageMax);
    }
}
