package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Entidad de asiento.
 */
public class ChairEntity extends Entity {

    public ChairEntity(EntityType<?> type, Level world) {
        super(type, world);
    }

    @Override
    protected void m_8097_() {
        // No necesita datos sincronizados
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage is refused only in a ServerLevel; every other level defers to super.
        if (this.m_9236_() instanceof ServerLevel) {
            // En el servidor la silla no recibe daño
            return false;
        }
        return super.m_6469_(source, amount);
    }

    // ── SERIALIZACIÓN ────────────────────────────────────────────────────────

    @Override
    public void m_7378_(CompoundTag view__tag) {
        ValueInput view = ValueInput.of(view__tag);
        // No tiene atributos custom
    }

    @Override
    public void m_7380_(CompoundTag view__tag) {
        ValueOutput view = ValueOutput.of(view__tag);
        // Nada que guardar
    }

    // ── INTERACCIÓN ──────────────────────────────────────────────────────────

    @Override
    protected void m_20351_(Entity passenger) {
        // super runs first, so the passenger is fully removed before m_6074_() is called. A chair
        // therefore never outlives its first rider.
        super.m_20351_(passenger);
        // Cuando el pasajero se baja, la silla se destruye en el servidor
        if (!this.m_9236_().m_5776_()) {
            this.m_6074_();
        }
    }
}
