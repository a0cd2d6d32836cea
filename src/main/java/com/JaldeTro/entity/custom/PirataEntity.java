/*
 * Defines a pirate mob on HostileSkinMobEntity that offers five skin paths and builds its
 * attributes from Monster.m_21552_, where the orcs use m_33035_. It has no goals or behaviour of
 * its own.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PirataEntity extends HostileSkinMobEntity {
    public PirataEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    //1 capitan
    //2 chica
    //3 cara ogro
    //4 cara ogro ojos cerrados
    //5 chica verde
    @Override
    public List<String> getTextures() {
        // The list order follows the numbered notes above, from 1 for the captain to 5 for the
        // green girl.
        return List.of("skins/piratas/capitan.png",
                "skins/piratas/pirata_chica.png",
                "skins/piratas/pirata_1.png",
                "skins/piratas/pirata_2.png",
                "skins/piratas/pirata_chica_verde.png"
        );
    }

    @Override
    public int getVariantCount() {
        // 5 equals the number of paths in getTextures. Both must change together when a skin is
        // added or removed.
        return 5;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Besides the three values the orcs also set, this adds a fourth attribute, f_22277_, at
        // 16.0.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }
}
