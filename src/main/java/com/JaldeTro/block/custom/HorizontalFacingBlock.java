package com.JaldeTro.block.custom;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Bloque base horizontal con builders fluidos.
 * La propiedad FACING hereda de BlockHorizontal.
 */
public class HorizontalFacingBlock extends BlockHorizontal {

   /**
    * Drives the opacity, full-cube and face-shape answers below. Only noOcclusion turns it off.
    */
   protected boolean occludes = true;

   /** Sin oclusion: no tapa las caras vecinas. */
   public HorizontalFacingBlock noOcclusion() {
      this.occludes     = false;
      this.field_149786_r = 0; // deja pasar la luz
      return this;
   }

   protected boolean collides = true;

   // ── collision box ────────────────────────────────────────────────────
   /** Sin caja de colision. */
   public HorizontalFacingBlock noCollision() { this.collides = false; return this; }

   /**
    * Cuando collides=false se usa field_185506_k (NULL_AABB);
    * cuando collides=true se delega al super.
    */
   @Override @Nullable
   public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
      // With collision off every state returns field_185506_k, whatever shape the model shows.
      return this.collides ? super.func_180646_a(state, world, pos) : field_185506_k;
   }

   // ── emission ─────────────────────────────────────────────────────────
   /** Emite luz. level = nivel de luz (0-15). */
   public HorizontalFacingBlock light(int level) {
      // Scales a 0-15 level to a 0-1 fraction: 15 gives 1.0 and 7 gives about 0.467. No clamping
      // is done here.
      this.func_149715_a(level / 15.0f);
      return this;
   }

   // ── rendering ────────────────────────────────────────────────────────

   /** Capa de render cutout. */
   @SideOnly(Side.CLIENT)
   public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

   /** Opaco solo si ocluye. */
   public boolean func_149662_c(IBlockState state) { return this.occludes; }

   /** Cubo completo solo si ocluye. */
   public boolean func_149686_d(IBlockState state) { return this.occludes; }

   /** Caras solidas si ocluye; si no, UNDEFINED. */
   public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
      // Non-occluding blocks report UNDEFINED on every face instead of SOLID.
      return this.occludes ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
   }

   // ── constructores ────────────────────────────────────────────────────
   public HorizontalFacingBlock(Material material) {
      super(material);
      // The default state faces NORTH until placement sets the real facing.
      this.func_180632_j(this.field_176227_L.func_177621_b()
          .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));
   }

   /**
    * The no-argument form uses material field_151575_d.
    */
   public HorizontalFacingBlock() { this(Material.field_151575_d); }

   // ── placement ────────────────────────────────────────────────────────
   public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing,
         float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
      // Facing is taken from the placer's horizontal facing, passed through func_176734_d.
      return this.func_176223_P()
          .func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
   }

   protected BlockStateContainer func_180661_e() {
      // FACING is the only property, so metadata only has to hold the facing.
      return new BlockStateContainer(this, new IProperty[]{BlockHorizontal.field_185512_D});
   }

   public IBlockState func_176203_a(int meta) {
      // meta & 3 keeps the two low bits, so any metadata maps to one of four facings. For example,
      // 6 reads as 2.
      return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta & 3));
   }

   public int func_176201_c(IBlockState state) {
      // Writes back the facing's horizontal index, which the read above turns back into the same
      // facing.
      return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
   }

   public IBlockState func_185499_a(IBlockState state, Rotation rot) {
      // Rotation only touches FACING, since no other property exists.
      return state.func_177226_a(BlockHorizontal.field_185512_D,
          rot.func_185831_a(state.func_177229_b(BlockHorizontal.field_185512_D)));
   }

   public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
      // Sets the same placer-based facing again once the block is in the world, with update flag
      // 2.
      world.func_180501_a(pos,
          state.func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d()), 2);
   }
}
