/*
 * Opens the arcane table's crafting menu on the server without any block entity. Each use builds a
 * new anonymous MenuProvider that names the screen with TITULO and creates a MesaArcanaMenu. That
 * menu is bound to this level and position.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.screen.MesaArcanaMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Mesa arcana: al usarla se abre {@link MesaArcanaMenu} (varita, gema y ocho
 * pergaminos). Como la mesa de trabajo, no guarda nada: el menú devuelve lo
 * que tenga al cerrarse.
 */
public class MesaArcanaBlock extends Block {

    /**
     * A single translatable title is shared by every table and every opening.
     */
    private static final Component TITULO = Component.m_237115_("block.trotumanmod.mesa_arcana");

    public MesaArcanaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_()) {
            // A new provider is made for each use, and it captures level and pos for the menu's
            // access object.
            player.m_5893_(new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return TITULO;
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
                    // ContainerLevelAccess ties the menu to this level and pos, and it is built
                    // from the inventory passed in rather than the p argument.
                    return new MesaArcanaMenu(id, inventory, ContainerLevelAccess.m_39289_(level, pos));
                }
            });
        }
        // The use reports SUCCESS on both sides, while the menu itself is only opened off the
        // client side.
        return InteractionResult.SUCCESS;
    }
}
