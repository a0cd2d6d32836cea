package com.JaldeTro.block.custom;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// Bloque genérico para bloques decorativos. Su principal trabajo es controlar cómo se
// comporta en cuanto a transparencia, oclusión y colisión, para indicarle
// al motor del juego qué se ve, qué recibe sombra y cómo debe interactuar con los jugadores.
// También permite ajustar su luz, capa de renderizado, dureza y resistencia a explosiones.
public class DecoBlock extends Block {
    private boolean occludes = true;  //el bloque tapa o no lo que tenga atrás?
    private boolean collides = true;  //el bloque detiene a un jugador al caminar o tener que saltarlo
    private BlockRenderLayer layer = BlockRenderLayer.SOLID;  //El bloque es un cubo sólido o se recorta

    public DecoBlock(Material material, SoundType sound) {
        super(material);
        this.func_149672_a(sound);
    }

    public DecoBlock cutout() { this.layer = BlockRenderLayer.CUTOUT; return this; }
    /**
     * Turning off occlusion also moves a SOLID layer to CUTOUT, so the order of calls to cutout()
     * and noOcclusion() does not matter.
     */
    public DecoBlock noOcclusion() { this.occludes = false; this.field_149786_r = 0; if (this.layer == BlockRenderLayer.SOLID) this.layer = BlockRenderLayer.CUTOUT; return this; }
    public DecoBlock noCollision() { this.collides = false; return this; }
    /**
     * Scaled into 0..1: level 15 gives 1.0, and level 7 gives about 0.47.
     */
    public DecoBlock light(int level) { this.func_149715_a(level / 15.0f); return this; }     // Define el nivel de luz directamente (de 0 a 15).
    public DecoBlock strength(float hardness, float resistance) { this.func_149711_c(hardness); this.func_149752_b(resistance); return this; } // Configura dureza y resistencia explosiva.

    /**
     * Read only on the client; the layer defaults to SOLID unless set by cutout() or
     * noOcclusion().
     */
    @Override @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return layer; }

    @Override public boolean func_149662_c(IBlockState state) { return occludes; }
    /**
     * The same flag drives both answers, so a non-occluding block also reports that it is not a
     * full cube.
     */
    @Override public boolean func_149686_d(IBlockState state) { return occludes; }

    // Las caras solo son sólidas si el bloque ocluye
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return occludes ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Affects collision only; rendering and face shape follow the occlusion flag instead.
        return collides ? super.func_180646_a(state, world, pos) : Block.field_185506_k; // Sin caja de colisión: el jugador lo atraviesa.
    }
}
