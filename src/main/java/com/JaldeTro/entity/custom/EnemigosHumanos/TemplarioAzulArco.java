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
 * TEMPLARIO AZUL CON ARCO
 * Arquero del equipo azul.
 *
 * Tipo: Arquero (RANGED)
 * Atributos BASE: Vida 1.0, Velocidad 0.3, Daño 0.1
 */
public class TemplarioAzulArco extends GuardianRangedEntity {

    // TEXTURAS: 2 variantes
    // VARIANTE1 (index 0): arquero_debil.png → vida 21, daño 0.1
    // VARIANTE2 (index 1): arquero_fuerte.png → vida 25, daño 0.4
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/arquero_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/arquero_fuerte.png")
    };

    /**
     * guardianType is assigned only after super returns, so the superclass constructor runs while
     * this field does not yet hold RANGED.
     */
    public TemplarioAzulArco(EntityType<? extends Monster> entityType, Level level) {
        // Arco como arma inicial
        super(entityType, level, new ItemStack(Items.f_42411_), 4, 25);

        // IMPORTANTE: Especificar que es un guardián de tipo RANGED
        this.guardianType = GuardianTypes.RANGED;
    }

    /**
     * MÉTODO ABSTRACTO IMPLEMENTADO: Define el color del equipo azul
     * @return TeamColor.AZUL
     */
    @Override
    public TeamColor getCustomTeamColor() {
        return TeamColor.AZUL;
    }

    // CONFIGURACIÓN DE VARIANTES
    // Arquero: 2 variantes (arquero_debil, arquero_fuerte)

    @Override
    protected int getVariantCount() {
        // Kept equal to TEXTURES.length: index 0 is arquero_debil and index 1 is arquero_fuerte,
        // and each index has its own case in applyVariant.
        return 2; // 2 archivos PNG disponibles (arquero_debil, arquero_fuerte)
    }

    @Override
    protected ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected void applyVariant(int variant) {
        // Both cases put the same item in the main hand that the constructor passed to super, so
        // the variants differ only in health and damage. An index outside 0..1 matches no case and
        // leaves the values from createAttributes untouched.
        switch (variant) {
            case 0:
                // VARIANTE1: arquero_debil.png
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
                this.m_21051_(Attributes.f_22276_).m_22100_(21.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.1D);
                break;
            case 1:
                // VARIANTE2: arquero_fuerte.png
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
                this.m_21051_(Attributes.f_22276_).m_22100_(25.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.4D);
                break;
        }

        // Restaurar vida al máximo según la nueva configuración
        this.m_21153_(this.m_21233_());
    }

    /**
     * CREAR ATRIBUTOS DE LA ENTIDAD
     * Estos son los atributos BASE de la entidad:
     *
     * - Vida máxima = 1.0D (sobrescrita por variante)
     * - Velocidad de movimiento = 0.3D
     * - Daño de ataque = 0.1D (sobrescrito por variante)
     * - Rango de seguimiento = 20.0D
     * - Velocidad de ataque = 4.0D
     */
    public static AttributeSupplier.Builder createAttributes() {
        // applyVariant replaces the 1.0 health with 21 or 25 and the 0.1 damage with 0.1 or 0.4.
        // Speed 0.3, follow range 20 and attack speed 4 are never rewritten, so both variants
        // share them.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 0.1)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22283_, 4.0D);
    }
}
