// Stand-in for Minecraft's Projectile: an entity with an owner that is shot, and is told what it hits.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity implements TraceableEntity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        if (owner != null) {
            this.ownerUUID = owner.m_20148_();
            this.cachedOwner = owner;
        }
    }

    /** getOwner */
    @Override
    public Entity m_19749_() {
        if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) return this.cachedOwner;
        if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel server) {
            this.cachedOwner = server.m_8791_(this.ownerUUID);
            return this.cachedOwner;
        }
        return null;
    }

    /** getEffectSource: the owner, or the projectile itself. */
    public Entity m_150173_() {
        Entity owner = this.m_19749_();
        return owner != null ? owner : this;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Keeps the owner as a UUID string and does not save whether the owner was left; Minecraft
        // stores an int-array UUID plus LeftOwner and HasBeenShot.
        if (this.ownerUUID != null) tag.m_128359_("Owner", this.ownerUUID.toString());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Owner")) this.ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
    }

    @Override
    public void m_8119_() {
        if (!this.leftOwner) {
            Entity owner = this.m_19749_();
            this.leftOwner = owner == null || !owner.m_20191_().m_82381_(this.m_20191_().m_82400_(1.0D));
        }
        super.m_8119_();
    }

    /** shoot: sets the motion along the direction at the velocity, spread by the inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_(
                this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
                this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
                this.f_19796_.m_188583_() * 0.0075D * inaccuracy).m_82490_(velocity);
        this.m_20256_(dir);
        double h = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
        this.m_146922_((float) (Math.atan2(dir.f_82479_, dir.f_82481_) * (180.0D / Math.PI)));
        this.m_146926_((float) (Math.atan2(dir.f_82480_, h) * (180.0D / Math.PI)));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /** onHit: sends the hit on to the entity or block handler. */
    protected void m_6532_(HitResult hit) {
        HitResult.Type type = hit.m_6662_();
        if (type == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) hit);
        } else if (type == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult) hit);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult hit) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult hit) {
    }

    /** canHitEntity: living targets other than spectators, and not the owner until the projectile has left it. */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_() || target == this) return false;
        // Only living entities can be hit in this stub; Minecraft lets a projectile hit any live,
        // pickable entity, such as a boat or an end crystal.
        if (!(target instanceof net.minecraft.world.entity.LivingEntity)) return false;
        Entity owner = this.m_19749_();
        return owner == null || this.leftOwner || owner != target;
    }

    /** shootFromRotation: shoots along the shooter's look, adding the shooter's own motion */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180F;
        float x = -net.minecraft.util.Mth.m_14031_(yRot * rad) * net.minecraft.util.Mth.m_14089_(xRot * rad);
        float y = -net.minecraft.util.Mth.m_14031_((xRot + zOffset) * rad);
        float z = net.minecraft.util.Mth.m_14089_(yRot * rad) * net.minecraft.util.Mth.m_14089_(xRot * rad);
        this.m_6686_(x, y, z, velocity, inaccuracy);
        net.minecraft.world.phys.Vec3 m = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0.0D : m.f_82480_, m.f_82481_));
    }
}
