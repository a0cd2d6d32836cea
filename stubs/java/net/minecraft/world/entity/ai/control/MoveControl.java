// Stand-in for Minecraft's MoveControl: turns a mob toward its wanted position and sets its walking speed; jumps onto a block in the way.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl implements Control {
    /** mob */
    protected final Mob f_24974_;
    /** wantedX */
    public double f_24975_;
    /** wantedY */
    public double f_24976_;
    /** wantedZ */
    public double f_24977_;
    /** speedModifier */
    public double f_24978_;
    /** operation */
    public Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** setWantedPosition */
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        if (this.f_24981_ != Operation.JUMPING) this.f_24981_ = Operation.MOVE_TO;
    }

    /** tick */
    public void m_8126_() {
        if (this.f_24981_ == Operation.MOVE_TO) {
            this.f_24981_ = Operation.WAIT;
            double dx = this.f_24975_ - this.f_24974_.m_20185_();
            double dz = this.f_24977_ - this.f_24974_.m_20189_();
            double dy = this.f_24976_ - this.f_24974_.m_20186_();
            double d = dx * dx + dy * dy + dz * dz;
            if (d < 2.5000003E-7D) {
                this.f_24974_.m_21564_(0.0F);
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), yaw, 90.0F));
            this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
            // No step-up in the plain physics: a higher target nearby or a block in the way means a jump.
            if ((dy > 0.6D && dx * dx + dz * dz < Math.max(1.0F, this.f_24974_.m_20205_()))
                    || (this.f_24974_.f_19862_ && this.f_24974_.m_20096_())) {
                this.f_24974_.m_21569_().m_24901_();
                this.f_24981_ = Operation.JUMPING;
            }
        } else if (this.f_24981_ == Operation.JUMPING) {
            this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
            if (this.f_24974_.m_20096_()) this.f_24981_ = Operation.WAIT;
        } else {
            this.f_24974_.m_21564_(0.0F);
        }
    }

    /** rotlerp: turns from one angle toward another by at most max degrees. */
    protected float m_24991_(float from, float to, float max) {
        float diff = wrapDegrees(to - from);
        if (diff > max) diff = max;
        if (diff < -max) diff = -max;
        float result = from + diff;
        if (result < 0.0F) result += 360.0F;
        else if (result > 360.0F) result -= 360.0F;
        return result;
    }

    private static float wrapDegrees(float angle) {
        float f = angle % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** What the control is doing. */
    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
