package com.JaldeTro.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Bloque base horizontal con builders fluidos.
 * La propiedad FACING hereda de HorizontalDirectionalBlock.
 */
public class HorizontalFacingBlock extends HorizontalDirectionalBlock {

   /**
    * Drives the block's occlusion. Only noOcclusion turns it off.
    */
   protected boolean occludes = true;

   /** Sin oclusion: no tapa las caras vecinas. */
   public HorizontalFacingBlock noOcclusion() {
      this.occludes     = false;
      this.f_60439_.m_60955_(); // deja pasar la luz
      return this;
   }

   /** Sin oclusion, la forma de oclusion queda vacia y las caras vecinas se dibujan. */
   @Override
   public VoxelShape m_7952_(BlockState state, BlockGetter world, BlockPos pos) {
      return this.occludes ? super.m_7952_(state, world, pos) : Shapes.m_83040_();
   }

   protected boolean collides = true;

   // ── collision box ────────────────────────────────────────────────────
   /** Sin caja de colision. */
   public HorizontalFacingBlock noCollision() { this.collides = false; return this; }

   /**
    * Cuando collides=false se usa la forma vacía;
    * cuando collides=true se delega al super.
    */
   @Override
   public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // With collision off every state returns the empty shape, whatever shape the model shows.
      return this.collides ? super.m_5939_(state, world, pos, context) : Shapes.m_83040_();
   }

   // ── emission ─────────────────────────────────────────────────────────
   /** Emite luz. level = nivel de luz (0-15). */
   public HorizontalFacingBlock light(int level) {
      // Sets the emitted light level for every state. No clamping is done here.
      this.f_60439_.m_60953_(s -> level);
      return this;
   }

   // ── constructores ────────────────────────────────────────────────────
   public HorizontalFacingBlock(BlockBehaviour.Properties properties) {
      super(properties);
      // The default state faces NORTH until placement sets the real facing.
      this.m_49959_(this.f_49792_.m_61090_()
          .m_61124_(f_54117_, Direction.NORTH));
   }

   /**
    * The no-argument form uses the default properties.
    */
   public HorizontalFacingBlock() { this(BlockBehaviour.Properties.m_284310_()); }

   // ── placement ────────────────────────────────────────────────────────
   public BlockState m_5573_(BlockPlaceContext context) {
      // Facing is taken from the placer's horizontal facing, passed through m_122424_.
      return this.m_49966_()
          .m_61124_(f_54117_, context.m_8125_().m_122424_());
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      // FACING is the only property.
      builder.m_61104_(f_54117_);
   }

   public BlockState m_6843_(BlockState state, Rotation rot) {
      // Rotation only touches FACING, since no other property exists.
      return state.m_61124_(f_54117_,
          rot.m_55954_(state.m_61143_(f_54117_)));
   }

   public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
      // Sets the same placer-based facing again once the block is in the world, with update flag
      // 2.
      if (placer != null)
         world.m_7731_(pos,
             state.m_61124_(f_54117_, placer.m_6350_().m_122424_()), 2);
   }
}
