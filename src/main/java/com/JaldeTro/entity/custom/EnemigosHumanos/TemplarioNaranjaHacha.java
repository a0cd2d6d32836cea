/*
 * Defines a GuardianHacha on team TeamColor.NARANJA with two variants. The constructor passes a
 * starting item and the numbers 4 and 25 to the base class and marks the type MELEE. applyVariant
 * sets the held item and attribute bases for index 0 or 1, then calls m_21153_. createAttributes
 * gives the starting values, and the variants partly replace them.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianHacha;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianTypes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class TemplarioNaranjaHacha extends GuardianHacha {

    /**
     * Two paths, matching the 2 from getVariantCount. Any new variant needs a path here, a higher
     * count and a new case.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_naranjas/hacha_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_naranjas/hacha_normal.png"),
    };

    public TemplarioNaranjaHacha(EntityType<? extends Monster> type, Level level) {
        super(type, level, new ItemStack(Items.f_42386_), 4, 25);
        // Set after super returns, so the GuardianHacha constructor body runs before this field
        // becomes MELEE.
        this.guardianType = GuardianTypes.MELEE;
    }

    @Override
    public TeamColor getCustomTeamColor() {
        return TeamColor.NARANJA;
    }

    @Override
    protected int getVariantCount() {
        return 2;
    }

    @Override
    protected ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected void applyVariant(int randomVariant) {
        // Without a default branch, any index but 0 or 1 changes nothing here, yet the call after
        // the switch still runs.
        switch (randomVariant) {
            case 0 -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42433_));
                this.m_21051_(Attributes.f_22276_).m_22100_(26.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.5D);
            }
            case 1 -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
                this.m_21051_(Attributes.f_22276_).m_22100_(45.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
                // Sets f_22279_ to 0.30, the same value createAttributes gives. Case 0 does not
                // touch it.
                this.m_21051_(Attributes.f_22279_).m_22100_(0.30D);
            }
        }
        // Runs after the switch for every index, once the bases above have been written.
        this.m_21153_(this.m_21233_());
    }

    public static AttributeSupplier.Builder createAttributes() {
        // f_22276_ starts at 40 here, between the 26 of case 0 and the 45 of case 1, until
        // applyVariant overwrites it.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22283_, 4.0D)
                .m_22268_(Attributes.f_22277_,20.0D);
    }
}
