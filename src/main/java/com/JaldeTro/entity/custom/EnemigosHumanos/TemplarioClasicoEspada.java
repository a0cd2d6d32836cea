/*
 * Defines a melee templar that belongs to no colour team and has a single texture and stat set. It
 * passes the starting weapon to the GuardianEntity superclass and overrides the variant hooks so
 * that index 0 is the only variant. applyVariant then sets the weapon, max health and damage for
 * that variant.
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

/**
 * TEMPLARIO CLÁSICO ROJO CON ESPADA
 * Guerrero cuerpo a cuerpo sin equipo.
 *
 * Tipo: Cuerpo a cuerpo (MELEE)
 * Atributos BASE igual que los templarios de colores con espada
 */
public class TemplarioClasicoEspada extends GuardianEntity {

    // TEXTURAS: una sola variante
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_clasicos/rojo.png")
    };

    public TemplarioClasicoEspada(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level, new ItemStack(Items.f_42383_), 4, 25);
        // The assignment runs after super returns, so guardianType reads MELEE only once the
        // superclass constructor has finished.
        this.guardianType = GuardianTypes.MELEE;
    }

    @Override
    public TeamColor getCustomTeamColor() {
        // NINGUNO sets this templar apart from the blue, purple and orange ones, which return
        // their team colour here.
        return TeamColor.NINGUNO;
    }

    @Override
    protected int getVariantCount() { return 1; }

    @Override
    protected ResourceLocation[] getTextures() { return TEXTURES; }

    @Override
    protected void applyVariant(int variant) {
        switch (variant) {
            case 0:
                // Only index 0 is handled; any other index would skip the switch and change
                // neither the weapon nor the attributes, though health would still be refilled
                // below.
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
                this.m_21051_(Attributes.f_22276_).m_22100_(26.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.5D);
                break;
        }
        // Raising max health does not raise current health, so without this line a templar whose
        // base max is 1.0 would keep 1 health under a 26 max.
        this.m_21153_(this.m_21233_());
    }

    /**
     * Builds on the standard monster attributes. applyVariant overwrites only the 1.0 max health,
     * with 26, and sets damage to 0.5, the same value as the base here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22281_, 0.5D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22283_, 4.0D);
    }
}
