/*
 * Defines a coloured game piece mob that keeps its colour as a synced enum ordinal and saves it
 * under "Variant". On the server, any accepted hit drops the piece item for that colour and
 * removes the entity instead of dealing damage. Both getVariant and load map out-of-range indices
 * to WHITE, so a bad stored number still yields a valid colour.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.item.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PiezaEntity extends Mob {

    /**
     * This stores PieceVariant.ordinal(), so reordering the enum changes what saved and synced
     * numbers mean.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(PiezaEntity.class, EntityDataSerializers.f_135028_);

    public PiezaEntity(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
        this.m_21557_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Only one attribute is set on Mob's base builder, to 1.0.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    public PieceVariant getVariant() {
        int idx = this.f_19804_.m_135370_(VARIANT);
        PieceVariant[] vals = PieceVariant.values();
        // With eight constants, valid indices are 0 to 7. A value of 8 or -1 falls back to WHITE.
        return (idx >= 0 && idx < vals.length) ? vals[idx] : PieceVariant.WHITE;
    }

    public void setVariant(PieceVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.ordinal());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        ValueInput input = ValueInput.of(nbt);
        super.m_7378_(input.tag());
        // A missing "Variant" key becomes 0, which is WHITE.
        int idx = input.getInt("Variant").orElse(0);
        PieceVariant[] vals = PieceVariant.values();
        this.setVariant((idx >= 0 && idx < vals.length) ? vals[idx] : PieceVariant.WHITE);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        ValueOutput output = ValueOutput.of(nbt);
        super.m_7380_(output.tag());
        output.putInt("Variant", this.getVariant().ordinal());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Only the server branch drops items. On the other side the call goes to the superclass
        // damage logic.
        if (this.m_9236_() instanceof ServerLevel level) {
            // A hit rejected by m_6673_ returns false with no drop.
            if (m_6673_(source)) return false;
            // Once m_213877_ is true, further hits are reported as handled without dropping a
            // second item.
            if (this.m_213877_()) return true;

            // Soltar el ítem de la pieza correspondiente y desaparecer la entidad
            ItemStack drop = switch (this.getVariant()) {
                case RED -> new ItemStack(ModItems.PIEZA_ROJA);
                case BLUE -> new ItemStack(ModItems.PIEZA_AZUL);
                case GREEN -> new ItemStack(ModItems.PIEZA_VERDE);
                case YELLOW -> new ItemStack(ModItems.PIEZA_AMARILLA);
                case ORANGE -> new ItemStack(ModItems.PIEZA_NARANJA);
                case PURPLE -> new ItemStack(ModItems.PIEZA_MORADA);
                case BLACK -> new ItemStack(ModItems.PIEZA_NEGRA);
                // WHITE, the only constant without its own case, gets the plain PIEZA item.
                default -> new ItemStack(ModItems.PIEZA);
            };

            // amount is never read on this branch, so a hit of any size drops the item and then
            // removes the entity.
            this.m_19983_(drop);
            this.m_146870_();
            return true;
        }
        return super.m_6469_(source, amount);
    }

    /**
     * The ordinal of each constant is what is synced and saved, so the declaration order is part
     * of the stored format.
     */
    public enum PieceVariant {
        WHITE, // blanco
        RED, // rojo
        BLUE, // azul
        GREEN, // verde
        YELLOW, // amarillo
        ORANGE, // naranja
        PURPLE, // morada
        BLACK // negra
    }
}
