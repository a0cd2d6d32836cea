package com.JaldeTro.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Soporte de ritual: guarda un solo objeto, que se muestra flotando encima.
 * Es la base del altar, de las puntas del círculo y del foco; cada uno cambia
 * la altura a la que se ve el objeto.
 *
 * <p>El objeto se guarda con el bloque y se manda al cliente en la etiqueta
 * de actualización, para que el renderizador lo dibuje.</p>
 */
public class PedestalRitualBlockEntity extends BlockEntity {

    /** Objeto puesto en el soporte, o vacío. */
    private ItemStack item = ItemStack.f_41583_;

    public PedestalRitualBlockEntity(BlockPos pos, BlockState estado) {
        this(ModBlockEntities.PEDESTAL_RITUAL_BE, pos, estado);
    }

    protected PedestalRitualBlockEntity(BlockEntityType<?> tipo, BlockPos pos, BlockState estado) {
        super(tipo, pos, estado);
    }

    public ItemStack getItem() {
        return item;
    }

    /** Cambia el objeto y avisa a los clientes. */
    public void setItem(ItemStack stack) {
        this.item = stack == null ? ItemStack.f_41583_ : stack;
        m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /** Altura, sobre la base del bloque, a la que se muestra el objeto. */
    public float alturaObjeto() {
        return 1.0f;
    }

    /** Al quitar el bloque: el objeto cae al suelo. */
    public void alQuitar(BlockPos pos, BlockState estado) {
        if (this.f_58857_ != null && !this.f_58857_.m_5776_() && !item.m_41619_()) {
            Containers.m_18992_(this.f_58857_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, item);
        }
        this.item = ItemStack.f_41583_;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.item = tag.m_128425_("item", 10) ? ItemStack.m_41712_(tag.m_128469_("item")) : ItemStack.f_41583_;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!item.m_41619_()) {
            tag.m_128365_("item", item.m_41739_(new CompoundTag()));
        }
    }

    /** Lo que recibe el cliente: lo mismo que se guarda, con el objeto. */
    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    /** Paquete que lleva la etiqueta de actualización al cliente. */
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
