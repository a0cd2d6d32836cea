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

/**
 * TEMPLARIO AZUL CON HACHA
 * Guerrero cuerpo a cuerpo del equipo azul.
 *
 * Tipo: Cuerpo a cuerpo (MELEE)
 *
 * STATS BASE:
 * - Vida: 40.0
 * - Velocidad: 0.3
 * - Daño: 0.5
 * - FOLLOW_RANGE: 20
 *
 * VARIANTES:
 * 0. hacha_debil.png  - vida 26, daño 0.5
 * 1. hacha_normal.png - vida 45, daño 1.0, velocidad 0.3
 */
public class TemplarioAzulHacha extends GuardianHacha {

    // TEXTURAS: 2 variantes
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/hacha_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_azules/hacha_normal.png")
    };

    /**
     * guardianType is set after super, so the superclass constructor runs before MELEE is stored.
     * The constructor's item matches the one variant 1 equips; variant 0 equips a different item.
     */
    public TemplarioAzulHacha(EntityType<? extends Monster> entityType, Level level) {
        // Hacha como arma inicial
        super(entityType, level, new ItemStack(Items.f_42386_), 4, 25);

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

    // CONFIGURACIÓN DE VARIANTES (2 total)

    @Override
    protected int getVariantCount() {
        // Equal to TEXTURES.length: index 0 is hacha_debil and index 1 is hacha_normal.
        return 2;
    }

    @Override
    protected ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected void applyVariant(int variant) {
        // Any index other than 0 or 1 changes no equipment or attributes and keeps the base values
        // below, including the 40 health.
        switch (variant) {
            case 0:
                // VARIANTE1: hacha_debil.png
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42433_));
                this.m_21051_(Attributes.f_22276_).m_22100_(26.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.5D);
                break;
            case 1:
                // VARIANTE2: hacha_normal.png
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
                this.m_21051_(Attributes.f_22276_).m_22100_(45.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
                // 0.3 equals the base speed in createAttributes. Case 0 writes no speed, so it
                // keeps the speed the attribute currently holds.
                this.m_21051_(Attributes.f_22279_).m_22100_(0.3D);
                break;
        }

        // Restaurar vida al máximo según la nueva configuración
        this.m_21153_(this.m_21233_());
    }

    /**
     * CREAR ATRIBUTOS DE LA ENTIDAD
     * Estos son los atributos BASE de la entidad.
     *
     * Valores INICIALES (base):
     * - Vida máxima = 40.0D → Se sobrescribe por variante
     * - Velocidad de movimiento = 0.3D
     * - Daño de ataque = 0.5D → Se sobrescribe por variante
     * - Rango de seguimiento = 20.0D
     * - Velocidad de ataque = 4.0D
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Base health is 40 here, whereas the sword and bow classes use 1.0. A variant in range
        // still replaces it with 26 or 45, and damage 0.5 with 0.5 or 1.0.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)        // Vida BASE (se sobrescribe por variante)
                .m_22268_(Attributes.f_22279_, 0.3D)         // Velocidad BASE
                .m_22268_(Attributes.f_22281_, 0.5D)         // Daño BASE (se sobrescribe por variante)
                .m_22268_(Attributes.f_22277_, 20.0D)        // Rango de seguimiento
                .m_22268_(Attributes.f_22283_, 4.0D);        // Velocidad de ataque
    }
}
