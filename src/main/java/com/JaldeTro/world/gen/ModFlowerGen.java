package com.JaldeTro.world.gen;

import com.JaldeTro.block.ModBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Una flor propia por bioma: escarcha en los frios y orquidea de fuego en los calidos,
 * sobre hierba o tierra en la superficie.
 */
public class ModFlowerGen implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.getDimension() != 0) return; // solo el mundo superior
        // The biome is sampled once at the chunk centre. A column picked below that lies in
        // another biome still gets this flower.
        Block flower = flowerFor(world.func_180494_b(new BlockPos(chunkX * 16 + 8, 64, chunkZ * 16 + 8)));
        if (flower == null) return; // bioma sin flor propia
        // Only about 1 chunk in 7 gets a flower attempt.
        if (random.nextInt(7) != 0) return; // escasas
        int x = chunkX * 16 + random.nextInt(16);
        int z = chunkZ * 16 + random.nextInt(16);
        BlockPos top = world.func_175672_r(new BlockPos(x, 0, z)); // primer hueco sobre el suelo
        // Keeps the cell and the block under it at least 2 away from the world's bottom and top.
        if (top.func_177956_o() <= 2 || top.func_177956_o() >= world.func_72940_L() - 2) return;
        if (!world.func_175623_d(top)) return; // la celda debe estar vacia
        Block ground = world.func_180495_p(top.func_177977_b()).func_177230_c();
        if (ground != Blocks.field_150349_c && ground != Blocks.field_150346_d) return; // solo hierba/tierra
        IBlockState state = flower.func_176223_P();
        // Flag 2 sends the block to clients without neighbour updates.
        if (state.func_177230_c().func_176196_c(world, top)) world.func_180501_a(top, state, 2); // solo si la flor puede estar ahi
    }

    /** La flor del bioma (por identidad), o null si el bioma no tiene. */
    private static Block flowerFor(Biome biome) {
        if (biome == null) return null;
        if (biome == Biomes.field_76774_n || biome == Biomes.field_185445_W
                || biome == Biomes.field_150584_S || biome == Biomes.field_150579_T
                || biome == Biomes.field_185431_ac) return ModBlocks.FLOR_ESCARCHA;
        if (biome == Biomes.field_150588_X || biome == Biomes.field_150587_Y
                || biome == Biomes.field_185435_ag || biome == Biomes.field_185436_ah) return ModBlocks.ORQUIDEA_DE_FUEGO;
        return null;
    }
}
