// Stand-in for Minecraft's Arrow: an arrow that may carry effects, given to what it hits.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, LivingEntity shooter) {
        super(EntityType.f_20548_, shooter, level);
    }

    /** addEffect */
    public void m_36870_(MobEffectInstance effect) {
        this.effects.add(effect);
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        super.m_7761_(target);
        // Unlike the game, no potion is carried. Only effects added through m_36870_ are given, at
        // full duration.
        for (MobEffectInstance effect : this.effects) {
            target.m_147207_(new MobEffectInstance(effect), this.m_150173_());
        }
    }
}
