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
 * TEMPLARIO MORADO CON HACHA
 * Guerrero cuerpo a cuerpo del equipo morado.
 *
 * Tipo: Cuerpo a cuerpo (MELEE)
 *
 * STATS BASE:
 * - Vida: 40.0
 * - Velocidad: 0.3
 * - Daño: 1.0
 * - FOLLOW_RANGE: 20
 *
 * VARIANTES:
 * 0. hacha_debil.png  - vida 26, daño 0.5
 * 1. hacha_normal.png - vida 45, daño 1.0, velocidad 0.3
 */
public class TemplarioMoradoHacha extends GuardianHacha {

    // TEXTURAS: 2 variantes
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_morados/hacha_debil.png"),
            new ResourceLocation("trotumanmod", "textures/entity/templarios/templarios_morados/hacha_normal.png")
    };

    /**
     * The item passed to super matches the one variant 1 equips; variant 0 swaps in a different
     * item.
     */
    public TemplarioMoradoHacha(EntityType<? extends Monster> entityType, Level level) {
        // Hacha como arma inicial
        super(entityType, level, new ItemStack(Items.f_42386_), 4, 25);

        // Assigned after super returns, so the superclass constructor does not see MELEE.
        this.guardianType = GuardianTypes.MELEE;
    }

    @Override
    public TeamColor getCustomTeamColor() {
        return TeamColor.MORADO;
    }

    // CONFIGURACIÓN DE VARIANTES (2 total)

    @Override
    protected int getVariantCount() {
        // Equal to TEXTURES.length: hacha_debil at index 0 and hacha_normal at index 1.
        return 2;
    }

    @Override
    protected ResourceLocation[] getTextures() {
        return TEXTURES;
    }

    @Override
    protected void applyVariant(int variant) {
        // An index outside 0..1 matches no case and keeps the 40 health and 1.0 damage from
        // createAttributes.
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
                // 0.3 equals the base speed. Case 0 writes no speed and keeps the current value.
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
     * - Daño de ataque = 1.0D → Se sobrescribe por variante
     * - Rango de seguimiento = 20.0D
     * - Velocidad de ataque = 4.0D
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Base damage here is 1.0, whereas the blue axe uses 0.5. Variant 0 still writes 0.5 and
        // variant 1 writes 1.0, so the two colors match once a variant is applied.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)        // Vida BASE (se sobrescribe por variante)
                .m_22268_(Attributes.f_22279_, 0.3D)         // Velocidad BASE
                .m_22268_(Attributes.f_22281_, 1.0D)         // Daño BASE (se sobrescribe por variante)
                .m_22268_(Attributes.f_22277_, 20.0D)        // Rango de seguimiento
                .m_22268_(Attributes.f_22283_, 4.0D);        // Velocidad de ataque
    }
}
