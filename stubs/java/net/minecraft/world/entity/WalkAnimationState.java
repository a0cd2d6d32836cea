// Stand-in for Minecraft's WalkAnimationState: the limb swing speed and position of a walking entity.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /** update: eases the speed toward the target and advances the position. */
    public void m_267566_(float targetSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (targetSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    /** speed */
    public float m_267731_() { return this.speed; }

    /** speed(partialTicks) */
    public float m_267711_(float partialTicks) {
        return this.speedOld + (this.speed - this.speedOld) * partialTicks;
    }

    /** position */
    public float m_267756_() { return this.position; }

    /** position(partialTicks) */
    public float m_267590_(float partialTicks) {
        return this.position - this.speed * (1.0F - partialTicks);
    }
}
