// Stand-in for Minecraft's ThrownPotion: a thrown potion that splashes its effects (weaker with distance) or leaves a lingering cloud where it breaks.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends ThrowableItemProjectile implements ItemSupplier {
    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity shooter) {
        super(EntityType.f_20486_, shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42736_;
    }

    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        // A water bottle does nothing here and no break particles play, unlike Minecraft, which
        // puts out fire and hurts water-sensitive mobs.
        if (this.m_9236_().m_5776_()) return;
        ItemStack stack = this.m_7846_();
        List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);
        if (!effects.isEmpty()) {
            if (stack.m_150930_(Items.f_42739_)) this.makeAreaOfEffectCloud(stack);
            else this.applySplash(effects);
        }
        this.m_146870_();
    }

    private void applySplash(List<MobEffectInstance> effects) {
        // Every living entity in range is affected and the directly struck one gets no full
        // strength, unlike Minecraft, which skips potion-immune entities and gives the direct
        // target factor 1.
        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(4.0D, 2.0D, 4.0D))) {
            double d = this.m_20280_(e);
            if (d >= 16.0D) continue;
            double f = 1.0D - Math.sqrt(d) / 4.0D;
            for (MobEffectInstance effect : effects) {
                if (effect.m_19544_().m_8093_()) {
                    effect.m_19544_().m_19461_(this, this.m_19749_(), e, effect.m_19564_(), f);
                } else {
                    int duration = effect.m_267696_(t -> (int) (f * (double) t + 0.5D));
                    if (duration > 20) {
                        e.m_147207_(new MobEffectInstance(effect.m_19544_(), duration, effect.m_19564_(),
                                effect.m_19571_(), effect.m_19572_()), this.m_150173_());
                    }
                }
            }
        }
    }

    private void makeAreaOfEffectCloud(ItemStack stack) {
        AreaEffectCloud cloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
        if (this.m_19749_() instanceof LivingEntity owner) cloud.m_19718_(owner);
        cloud.m_19712_(3.0F);
        cloud.m_19732_(-0.5F);
        cloud.m_19740_(10);
        cloud.m_19738_(-cloud.m_19743_() / (float) cloud.m_19748_());
        for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) {
            cloud.m_19716_(new MobEffectInstance(effect));
        }
        this.m_9236_().m_7967_(cloud);
    }
}
