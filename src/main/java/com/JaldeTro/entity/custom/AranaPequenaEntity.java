/*
 * Small spider mob on the variant animation base. It ignores slowdown from one block type, has a
 * chance to drop a leg item on death, and reports one texture and therefore one variant.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AranaPequenaEntity extends VariantAnimationMobEntity {
    public AranaPequenaEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void m_7601_(BlockState state, Vec3 movementMultiplier) {
        // Las telarañas no frenan a la araña; cualquier otro bloque sí.
        if (!state.m_60713_(Blocks.f_50033_)) {
            // Every other block still applies its normal slowdown through the base behaviour.
            super.m_7601_(state, movementMultiplier);
        }
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean wasRecentlyHit) {
        ServerLevel serverLevel = (ServerLevel) m_9236_();
        super.m_7625_(damageSource, wasRecentlyHit);

        // Tiene un 10% de probabilidad de soltar una pata de araña
        if (this.f_19796_.m_188501_() < 0.1F) {
            this.m_19983_(new ItemStack(ModItems.PATA_ARANA));
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Monster base attributes with health 10, attack damage 2, movement speed 0.28 and follow
        // range 16.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22281_, 2.0)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public List<String> getTextures() {
        return List.of("arana_pequena.png");
    }

    @Override
    public int getVariantCount() {
        // Derived from the texture list so the count stays in step with it; with the single entry
        // it is 1.
        return getTextures().size();
    }
}
