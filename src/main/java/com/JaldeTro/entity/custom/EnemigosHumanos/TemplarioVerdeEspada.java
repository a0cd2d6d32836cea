/*
 * Defines a GuardianEntity on team TeamColor.VERDE with three variants. The constructor passes a
 * starting item and the numbers 4 and 25 to the base class, then marks the type MELEE. The
 * overrides report the variant counts and the texture list. applyVariant sets the held item and
 * attribute bases for a given index, then calls m_21153_. createAttributes supplies the starting
 * attribute values, and applyVariant later overwrites some of them.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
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

public class TemplarioVerdeEspada extends GuardianEntity {

    /**
     * Holds three paths, the same count that getVariantCount returns. Adding a variant means
     * adding a path here, raising that count and adding a case in applyVariant.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_verdes/espada_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_verdes/espada_normal.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_verdes/espada_fuerte.png")
    };

    public TemplarioVerdeEspada(EntityType<? extends Monster> type, Level level) {
        super(type, level, new ItemStack(Items.f_42383_), 4, 25);
        // Assigned after super returns, so any code run inside the GuardianEntity constructor
        // still sees the field's earlier value, not MELEE.
        this.guardianType = GuardianTypes.MELEE;
    }

    @Override
    public TeamColor getCustomTeamColor() {
        return TeamColor.VERDE;
    }

    @Override
    protected int getVariantCount() {
        return 3;
    }

    @Override
    protected int getRandomVariantLimit() {
        // Returns 2 while getVariantCount returns 3, so the two limits differ for this type even
        // though applyVariant still defines case 2.
        return 2;
    }


    @Override
    protected ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected void applyVariant(int randomVariant) {
        // There is no default branch. An index other than 0, 1 or 2 leaves the held item and
        // attributes unchanged, but the call after the switch still runs.
        switch (randomVariant) {
            case 0 -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
                this.m_21051_(Attributes.f_22276_).m_22100_(26.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.5D);
            }
            case 1 -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
                this.m_21051_(Attributes.f_22276_).m_22100_(45.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
            }
            // Only this case sets f_22279_, to 0.36 against the 0.34 from createAttributes. Cases
            // 0 and 1 leave that attribute at its current base.
            case 2 -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
                this.m_21051_(Attributes.f_22276_).m_22100_(75.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
                this.m_21051_(Attributes.f_22279_).m_22100_(0.36D);
            }
        }
        // Placed after the switch so it runs once for every index, after the new bases above are
        // in place.
        this.m_21153_(this.m_21233_());
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 1.0 for f_22276_ and 0.5 for f_22281_ are overwritten by applyVariant. For example,
        // index 2 turns them into 75 and 1.0.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22281_, 0.5D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22283_, 4.0D);
    }
}
