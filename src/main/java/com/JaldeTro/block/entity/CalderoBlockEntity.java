/*
 * Runs a brewing block entity driven by the static tick method. Each call refreshes calor, syncs
 * the LLENO block state with whether any potion slot holds items, asks Alquimia for a recipe, and
 * then advances or resets progreso. The datos view exposes progreso, heat and recipe presence to
 * CalderoMenu. Only progreso and the six-slot inventory go into the block's tag; calor is not
 * saved but is recomputed every tick.
 */
package com.JaldeTro.block.entity;

import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.block.custom.CalderoDePocimasBlock;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.PotionContents;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.screen.CalderoMenu;
import com.JaldeTro.util.ImplementedInventory;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Caldero de pociones: 4 slots de pociones, 1 de reactivo y 1 de
 * resultado. Cada tick, con calor, una receta válida y el slot de
 * resultado vacío, avanza el progreso; al llegar a DURACION ticks
 * consume una unidad de cada slot de pociones y del reactivo y escribe
 * la salida de la receta en el slot de resultado.
 */
public class CalderoBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {

    /**
     * Also serves as the exclusive end index for the potion subList and as the bound of every
     * potion-slot loop.
     */
    public static final int POCIONES = 4; // índices 0..3
    public static final int REACTIVO = 4;
    public static final int RESULTADO = 5;
    public static final int TAMANO = 6;
    public static final int DURACION = 100;

    /**
     * Six slots, created empty. getItems hands out this same list, so container edits change this
     * storage directly.
     */
    private final NonNullList<ItemStack> inventario = NonNullList.m_122780_(TAMANO, ItemStack.f_41583_);
    private int progreso = 0;
    private boolean calor = false;

    /**
     * Three synced values for the menu: 0 is progress, 1 is heat as 0 or 1, and 2 is whether a
     * recipe currently resolves. Index 2 is recomputed on every read and any other index reads as
     * 0.
     */
    private final ContainerData datos = new ContainerData() {
        @Override
        public int m_6413_(int indice) {
            return switch (indice) {
                case 0 -> progreso;
                case 1 -> calor ? 1 : 0;
                case 2 -> receta().isPresent() ? 1 : 0;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int indice, int valor) {
            // Writes to index 2 or higher are ignored.
            if (indice == 0) progreso = valor;
            else if (indice == 1) calor = valor != 0;
        }

        @Override
        public int m_6499_() {
            return 3;
        }
    };

    public CalderoBlockEntity(BlockPos pos, BlockState estado) {
        super(ModBlockEntities.CALDERO_BE, pos, estado);
    }

    /**
     * Looks up the recipe from a view of the first four slots plus the reagent. The result drives
     * both crafting in tick and the menu's index 2.
     */
    private Optional<Alquimia.Resultado> receta() {
        return Alquimia.resolver(inventario.subList(0, POCIONES), inventario.get(REACTIVO));
    }

    public static void tick(Level level, BlockPos pos, BlockState estado, CalderoBlockEntity be) {
        be.calor = CalderoDePocimasBlock.hayCalor(level, pos);

        // LLENO: hay algo en alguno de los slots de pociones.
        boolean lleno = false;
        // The loop has no early exit; lleno ends true when any of the four stacks is non-empty.
        for (int i = 0; i < POCIONES; i++) {
            if (!be.inventario.get(i).m_41619_()) {
                lleno = true;
            }
        }
        // The block is set only when the value differs, using flag 3, rather than on every tick.
        if (estado.m_61143_(CalderoDePocimasBlock.LLENO) != lleno) {
            level.m_7731_(pos, estado.m_61124_(CalderoDePocimasBlock.LLENO, lleno), 3);
        }

        Optional<Alquimia.Resultado> r = be.receta();
        // Progress needs heat, a resolved recipe and an empty result slot. If the result slot is
        // filled, crafting stops and the else branch resets progreso to 0.
        boolean avanza = be.calor && !r.isEmpty() && be.inventario.get(RESULTADO).m_41619_();
        if (avanza) {
            be.progreso++;
            // Bursts of four particles appear only on the server, at progreso 10, 20 and so on up
            // to 100.
            if (be.progreso % 10 == 0 && level instanceof ServerLevel sl) {
                // Fallback colour when no potion slot has effects. Otherwise the first slot with
                // effects, in slot order, sets the colour.
                int color = 0x7F4FB0;
                for (int i = 0; i < POCIONES; i++) {
                    PotionContents c = PotionContents.of(be.inventario.get(i));
                    if (c.hasEffects()) {
                        color = c.getColor();
                        break;
                    }
                }
                for (int k = 0; k < 4; k++) {
                    // X and Z jitter by up to 0.2 around the block centre. With a count of 0, the
                    // colour's red, green and blue bytes are passed as 0 to 1 values in the offset
                    // arguments. For example, 0x7F4FB0 gives 127/255, 79/255 and 176/255.
                    sl.m_8767_(ParticleTypes.f_123811_,
                            pos.m_123341_() + 0.5 + (sl.f_46441_.m_188500_() - 0.5) * 0.4,
                            pos.m_123342_() + 0.75,
                            pos.m_123343_() + 0.5 + (sl.f_46441_.m_188500_() - 0.5) * 0.4,
                            0, ((color >> 16) & 0xFF) / 255.0, ((color >> 8) & 0xFF) / 255.0,
                            (color & 0xFF) / 255.0, 1.0);
                }
                // This check sits inside the multiple-of-10 branch, so the sound plays at progress
                // 40 and 80 during a 100-tick brew.
                if (be.progreso % 40 == 0) {
                    level.m_5594_(null, pos, SoundEvents.f_11772_, SoundSource.BLOCKS, 0.4f, 1.2f);
                }
            }
            // With one step per qualifying tick, a brew completes on the 100th consecutive
            // qualifying tick.
            if (be.progreso >= DURACION) {
                be.progreso = 0;
                // A copy of the recipe output is stored, so later changes to the slot do not alter
                // the recipe's own stack.
                be.inventario.set(RESULTADO, r.get().salida().m_41777_());
                for (int i = 0; i < POCIONES; i++) {
                    // Each of the four potion slots and the reagent give up one item, whatever the
                    // recipe needs.
                    be.inventario.get(i).m_41774_(1);
                }
                be.inventario.get(REACTIVO).m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 0.8f, 1.0f);
            }
            // Marked changed on every advancing tick, so the current progress is saved.
            be.m_6596_();
        } else if (be.progreso != 0) {
            be.progreso = 0;
            be.m_6596_();
        }
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventario;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.trotumanmod.caldero_de_pocimas");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player jugador) {
        // The menu gets this entity as its container and datos for the synced values.
        return new CalderoMenu(id, inv, this, datos);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        ValueInput in = ValueInput.of(tag);
        super.m_142466_(in.tag());
        // Progreso defaults to 0 when the key is absent. calor is not read here and is set again
        // on the next tick.
        this.progreso = Nbt.getIntOr(in, "Progreso", 0);
        // Reads the item slots from the same tag that m_183515_ writes them to.
        ContainerHelper.m_18980_(in.tag(), inventario);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        ValueOutput out = ValueOutput.of(tag);
        super.m_183515_(out.tag());
        out.putInt("Progreso", this.progreso);
        ContainerHelper.m_18973_(out.tag(), inventario);
    }
}
