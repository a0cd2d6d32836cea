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
 * TEMPLARIO AZUL CON ESPADA
 * Guerrero cuerpo a cuerpo del equipo azul.
 *
 * Tipo: Cuerpo a cuerpo (MELEE)
 * Atributos BASE: Vida 1.0, Velocidad 0.34, Daño 0.5
 */
public class TemplarioAzulEspada extends GuardianEntity {

    // TEXTURAS: 3 variantes
    // VARIANTE1 (index 0): espada_debil.png → vida 26, daño 0.5
    // VARIANTE2 (index 1): espada_normal.png → vida 45, daño 1.0
    // VARIANTE3 (index 2): espada_fuerte.png → vida 75, daño 1.0, vel 0.36
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/espada_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/espada_normal.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/espada_fuerte.png")
    };

    /**
     * guardianType is set after super returns, so the superclass constructor cannot see MELEE. The
     * item given here is kept only by variant 1; variants 0 and 2 put a different item in the main
     * hand.
     */
    public TemplarioAzulEspada(EntityType<? extends Monster> entityType, Level level) {
        // Espada como arma inicial
        super(entityType, level, new ItemStack(Items.f_42383_), 4, 25);

        // IMPORTANTE: Especificar que es un guardián de tipo MELEE
        this.guardianType = GuardianTypes.MELEE;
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
    // Espada azul: 3 variantes

    @Override
    protected int getVariantCount() {
        // Matches TEXTURES.length. Index 2 (espada_fuerte) is the only one that also changes
        // speed.
        return 3; // 3 archivos PNG disponibles (espada_debil, espada_normal, espada_fuerte)
    }

    /**
     * Returns 2 while getVariantCount returns 3, so the two are separate settings. Only the
     * three-variant sword classes override it.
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
        // Unknown indexes match no case and keep the createAttributes values. Cases 0 and 1 write
        // no speed, so they keep whatever speed the attribute already holds.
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
                // VARIANTE3: espada_fuerte.png (1.0d, 75)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
                this.m_21051_(Attributes.f_22276_).m_22100_(75.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
                // Speed is written only in this case. If variant 2 is applied and a later call
                // applies 0 or 1, the speed stays at 0.36.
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
        // Health 1.0 is replaced by 26, 45 or 75, depending on the variant. Speed 0.34 is what
        // variants 0 and 1 move with, because only variant 2 overrides it.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1.0D)         // Vida BASE (sobrescrita por variante)
                .m_22268_(Attributes.f_22279_, 0.34D)        // Velocidad BASE
                .m_22268_(Attributes.f_22281_, 0.5D)         // Daño BASE (sobrescrito por variante)
                .m_22268_(Attributes.f_22277_, 20.0D)        // Rango de seguimiento
                .m_22268_(Attributes.f_22283_, 4.0D);        // Velocidad de ataque
    }
}
