/*
 * Witch enemy built on BrujaBase, with a single texture, no despawning, random ambient voice lines
 * and an eye animation that fires at random on the client for two seconds. On death it can drop an
 * enchiridion and an element gem. The eye effect is driven by animacionActiva and ojosTimer, which
 * only handleEyesAnimation changes, once per client tick.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.BrujaBase;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.sound.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class bruja extends BrujaBase {

    private static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
            new ResourceLocation("trotumanmod", "textures/entity/character/steve.png")
    };

    private boolean animacionActiva = false;
    private int ojosTimer = 0;
    static final int ANIMATION_DURATION = 40; // 2s a 20 TPS
    private static final int ANIMATION_CHANCE = 200; // 1/200 por tick
    public final AnimationState ojosAnimationState = new AnimationState();

    public bruja(EntityType<? extends Monster> type, Level level) {
        super(type, level,
              new ItemStack(Items.f_42398_),
              10, 20);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The first three values are the attributes that rata labels max health, speed and attack:
        // here 55, 0.28 and 1.5.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 55.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 1.5D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22283_, 300.0D);
    }

    @Override
    public ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected int getVariantCount() {
        // A single variant, matching the one entry in TEXTURES.
        return 1;
    }

    @Override
    public boolean m_6785_(double distanceSquared) {
        return false;
    }

    @Override
    public void m_6043_() {
        // No hace nada, nunca desaparece
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            handleEyesAnimation();
        }
    }

    private void handleEyesAnimation() {
        // While active the timer counts down from 40. On the 40th tick after starting it reaches
        // 0, the state stops, and the next tick can roll again.
        if (animacionActiva) {
            ojosTimer--;
            if (ojosTimer <= 0) {
                ojosAnimationState.m_216973_();
                animacionActiva = false;
            }
        } else {
            // When idle, each tick has a 1 in 200 chance, so the eyes fire on average about every
            // 200 ticks (10 s), plus the 40-tick run.
            if (this.f_19796_.m_188503_(ANIMATION_CHANCE) == 0) {
                // Uses start rather than start-if-stopped, so the animation always begins from
                // this tick.
                ojosAnimationState.m_216977_(this.f_19797_);
                ojosTimer = ANIMATION_DURATION;
                animacionActiva = true;
            }
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        // Five times out of six this returns null, so most ambient calls are silent; otherwise one
        // of the three clips is picked with equal odds.
        if (this.f_19796_.m_188503_(6) != 0) return null;
        SoundEvent[] sounds = {
                ModSounds.WITCH_HUNGRY,
                ModSounds.WITCH_LAUGH,
                ModSounds.WITCH_OOOOH
        };
        return sounds[this.f_19796_.m_188503_(sounds.length)];
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.WITCH_HURT;
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.WITCH_DEATH;
    }

    @Override
    public int m_8100_() {
        // nextInt(151) gives 0 to 150, so the result ranges from 80 to 230.
        return 80 + this.f_19796_.m_188503_(151);
    }

    // Suelta un item del mod por id, si está registrado
    private void soltar(ServerLevel serverLevel, String id, int cuantos) {
        // Looks up the id in the item registry under the trotumanmod namespace; an unregistered id
        // drops nothing instead of failing.
        BuiltInRegistries
                .f_257033_
                .m_6612_(new ResourceLocation("trotumanmod", id))
                .ifPresent(item -> m_19983_(new ItemStack(item, cuantos)));
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        super.m_7625_(damageSource, recentlyHit);
        // Loot is only rolled on a server level.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        if (this.m_9236_().m_5776_()) return;

        // 15% : ENCHIRIDION
        if (this.f_19796_.m_188501_() < 0.15f) {
            m_19983_(new ItemStack(ModItems.ENCHIRIDION));
        }

        // 20% : GEMA_<ELEMENTO> del propio elemento
        if (this.getElemento() > 0) {
            String e = ELEMENTOS[this.getElemento()];
            if (this.f_19796_.m_188501_() < 0.20f) {
                soltar(serverLevel, "gema_" + e, 1);
            }
        }
    }

}
