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
 * TEMPLARIO MORADO CON ESPADA
 * Guerrero cuerpo a cuerpo del equipo morado.
 *
 * Tipo: Cuerpo a cuerpo (MELEE)
 * Atributos BASE: Vida 1.0, Velocidad 0.34, Daño 0.5
 */
public class TemplarioMoradoEspada extends GuardianEntity {

    // TEXTURAS: 3 variantes
    // VARIANTE1 (index 0): espada_debil.png → vida 26, daño 0.5
    // VARIANTE2 (index 1): espada_normal.png → vida 45, daño 1.0
    // VARIANTE3 (index 2): espada_fuerte.png → vida 100, daño 3.0, vel 0.36
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_morados/espada_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_morados/espada_normal.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_morados/espada_fuerte.png")
    };

    /**
     * guardianType is assigned after super, so the superclass constructor runs before MELEE is
     * stored. Only variant 1 keeps the item passed here.
     */
    public TemplarioMoradoEspada(EntityType<? extends Monster> entityType, Level level) {
        // Espada como arma inicial
        super(entityType, level, new ItemStack(Items.f_42383_), 4, 25);

        // IMPORTANTE: Especificar que es un guardián de tipo MELEE
        this.guardianType = GuardianTypes.MELEE;
    }

    /**
     * MÉTODO ABSTRACTO IMPLEMENTADO: Define el color del equipo morado
     * @return TeamColor.MORADO
     */
    @Override
    public TeamColor getCustomTeamColor() {
        return TeamColor.MORADO;
    }

    // CONFIGURACIÓN DE VARIANTES
    // Espada morada: 3 variantes (espada_debil, espada_normal, espada_fuerte)

    @Override
    protected int getVariantCount() {
        // Equal to TEXTURES.length. Index 2, espada_fuerte, is the only variant that changes
        // speed.
        return 3; // 3 archivos PNG disponibles
    }

    /**
     * Returns 2 while getVariantCount returns 3; the two are independent values. The blue sword
     * class uses the same pair.
     */
    @Override
    protected int getRandomVariantLimit() {
        // Límite para la elección aleatoria de variante
        return 2;
    }

    @Override
    protected ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected void applyVariant(int variant) {
        // Indexes outside 0..2 write nothing. Cases 0 and 1 leave speed as it is, so they do not
        // undo a 0.36 written by an earlier call for case 2.
        switch (variant) {
            case 0:
                // VARIANTE1: espada_debil.png (0.5d, 26)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
                this.m_21051_(Attributes.f_22276_).m_22100_(26.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.5D);
                break;
            case 1:
                // VARIANTE2: espada_normal.png (1.0d, 45)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
                this.m_21051_(Attributes.f_22276_).m_22100_(45.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
                break;
            case 2:
                // VARIANTE3: espada_fuerte.png (3d, 100)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
                // The purple strong variant is 100 health with 3.0 damage, while the blue one is
                // 75 with 1.0. The two colors differ only in this case.
                this.m_21051_(Attributes.f_22276_).m_22100_(100.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(3.0D);
                this.m_21051_(Attributes.f_22279_).m_22100_(0.36D);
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
     * - Velocidad de movimiento = 0.34D
     * - Daño de ataque = 0.5D (sobrescrito por variante)
     * - Rango de seguimiento = 20.0D
     * - Velocidad de ataque = 4.0D
     */
    public static AttributeSupplier.Builder createAttributes() {
        // The base health of 1.0 is replaced by 26, 45 or 100. Speed 0.34 stays in effect for
        // variants 0 and 1.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)         // Vida BASE (sobrescrita por variante)
                .m_22268_(Attributes.f_22279_, 0.34D)        // Velocidad BASE
                .m_22268_(Attributes.f_22281_, 0.5D)         // Daño BASE (sobrescrito por variante)
                .m_22268_(Attributes.f_22277_, 20.0D)        // Rango de seguimiento
                .m_22268_(Attributes.f_22283_, 4.0D);        // Velocidad de ataque
    }
}
