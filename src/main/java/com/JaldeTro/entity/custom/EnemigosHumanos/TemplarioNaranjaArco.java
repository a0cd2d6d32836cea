/*
 * Defines an orange-team archer templar with two textures, a weaker one and a stronger one. Both
 * variants hold the same item as the starting weapon passed to GuardianRangedEntity and differ
 * only in max health and damage. applyVariant writes those values for the chosen index and then
 * refills health to the new maximum.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianRangedEntity;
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

/**
 * TEMPLARIO NARANJA CON ARCO
 * Arquero del equipo naranja.
 *
 * Tipo: Arquero (RANGED)
 * Atributos BASE: Vida 1.0, Velocidad 0.3, Daño 0.1
 */
public class TemplarioNaranjaArco extends GuardianRangedEntity {

    // Mismas variantes que TemplarioAzulArco
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_naranjas/arquero_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_naranjas/arquero_fuerte.png")
    };

    public TemplarioNaranjaArco(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level, new ItemStack(Items.f_42411_), 4, 25);
        // The assignment runs after super returns, so guardianType reads RANGED only once the
        // superclass constructor has finished.
        this.guardianType = GuardianTypes.RANGED;
    }

    @Override
    public TeamColor getCustomTeamColor() {
        // NARANJA is the only thing that sets this class apart from the blue and purple archers,
        // which use the same stats.
        return TeamColor.NARANJA;
    }

    /**
     * The count of 2 matches the two TEXTURES entries. Unlike the sword templars, this class does
     * not override getRandomVariantLimit.
     */
    @Override
    protected int getVariantCount() { return 2; }

    @Override
    protected ResourceLocation[] getTextures() { return TEXTURES; }

    @Override
    protected void applyVariant(int variant) {
        switch (variant) {
            case 0:
                // Variant 0 gets 21 max health and keeps damage at 0.1, the same as the base
                // value.
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
                this.m_21051_(Attributes.f_22276_).m_22100_(21.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.1D);
                break;
            case 1:
                // Variant 1 gets 25 max health and 0.4 damage. Movement speed stays at the base
                // 0.3 in both cases.
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
                this.m_21051_(Attributes.f_22276_).m_22100_(25.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.4D);
                break;
        }
        // Refilling after the attribute change means a variant 1 archer starts at 25 health rather
        // than at the base 1.0.
        this.m_21153_(this.m_21233_());
    }

    /**
     * The 1.0 max health is always overwritten by applyVariant, with 21 or 25, for either handled
     * index.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 0.1)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22283_, 4.0D);
    }
}
