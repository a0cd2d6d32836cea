/*
 * Right-clicking this block on the server lays out a fresh 10 by 10 board of realistic minesweeper
 * cells beside it. It clears each cell's mine flag, then hides 15 mines in random distinct cells
 * and reports the count to the player.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.entity.BuscaminasBlockEntity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BuscaminasRealistaStarterBlock extends Block {
    public BuscaminasRealistaStarterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return useWithoutItem(state, level, pos, player, hit);
    }

    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.m_5776_()) {
            player.m_213846_(Component.m_237113_("§aGenerando juego de Buscaminas Realista 10x10..."));
            
            // Generar bloques de Buscaminas Realista 10x10 junto al bloque
            Random random = new Random();
            int boardSize = 10;
            int minesToPlace = 15;
            
            // 1. Colocar los bloques de suelo de Buscaminas Realista y resetear
            for (int x = 0; x < boardSize; x++) {
                for (int z = 0; z < boardSize; z++) {
                    // With boardSize 10, the offsets x+1 and z-5 place the board from pos+1 to
                    // pos+10 in x and from pos-5 to pos+4 in z. The board therefore starts right
                    // next to the starter and is roughly centred on it in z, with one extra row on
                    // the negative side.
                    BlockPos targetPos = pos.m_7918_(x + 1, 0, z - boardSize / 2);
                    level.m_7731_(targetPos, ModBlocks.BUSCAMINAS_REALISTA.m_49966_(), 3);
                    BlockEntity be = level.m_7702_(targetPos);
                    if (be instanceof BuscaminasBlockEntity bbe) {
                        // An entity at a reused spot may keep a mine flag from an earlier game, so
                        // each cell is reset right after placement.
                        bbe.setMine(false);
                    }
                }
            }
            
            // 2. Colocar minas aleatorias
            int placedMines = 0;
            // Draws repeat until 15 distinct cells accept a mine. A draw that lands on an existing
            // mine is ignored and redrawn, so the final count is exact.
            while (placedMines < minesToPlace) {
                int rx = random.nextInt(boardSize);
                int rz = random.nextInt(boardSize);
                BlockPos minePos = pos.m_7918_(rx + 1, 0, rz - boardSize / 2);
                
                BlockEntity be = level.m_7702_(minePos);
                if (be instanceof BuscaminasBlockEntity bbe && !bbe.isMine()) {
                    bbe.setMine(true);
                    placedMines++;
                }
            }
            
            player.m_213846_(Component.m_237113_("§e¡Juego Realista listo! Se han escondido " + minesToPlace + " minas."));
            return InteractionResult.SUCCESS;
        }
        // The client side only returns CONSUME; all placement happens on the server.
        return InteractionResult.CONSUME;
    }
}
