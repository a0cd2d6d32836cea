/*
 * Defines a GuardianRangedEntity on team TeamColor.VERDE with two variants. The constructor passes
 * a starting item and the numbers 4 and 25 to the base class and marks the type RANGED.
 * applyVariant gives both variants the same item and sets different attribute bases, then calls
 * m_21153_. createAttributes provides the starting values that the variants overwrite in part.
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

public class TemplarioVerdeArco extends GuardianRangedEntity {

    /**
     * Two paths, in step with the 2 returned by getVariantCount.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_verdes/arquero_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_verdes/arquero_fuerte.png")
    };

    public TemplarioVerdeArco(EntityType<? extends Monster> type, Level level) {
        super(type, level, new ItemStack(Items.f_42411_), 4, 25);
        // Assigned after super returns, so the GuardianRangedEntity constructor runs before the
        // type is RANGED.
        this.guardianType = GuardianTypes.RANGED;
    }

    @Override
    public TeamColor getCustomTeamColor() { return TeamColor.VERDE; }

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
        // An index other than 0 or 1 matches no case, so the item and attributes are kept, but the
        // call after the switch still runs.
        switch (randomVariant) {
            case 0 -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
                this.m_21051_(Attributes.f_22276_).m_22100_(21.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.1D);
            }
            case 1 -> {
                // Equips the same item as case 0 and the constructor. This variant differs only in
                // its numbers: f_22276_ 25 instead of 21, and f_22281_ 0.4 instead of 0.1.
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
                this.m_21051_(Attributes.f_22276_).m_22100_(25.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.4D);
            }
        }
        // Follows the switch so it runs for every index after the bases are written.
        this.m_21153_(this.m_21233_());
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 1.0 for f_22276_ is overwritten by applyVariant with 21 or 25. The 0.1 for f_22281_
        // matches case 0 and becomes 0.4 in case 1.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 0.1D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22283_, 4.0D);
    }
}
