/*
 * Turns a thrown die into a block: when the projectile hits a block or an entity on the server, it
 * places a DADO block turned to one of the six directions at random, plays a sound if a block was
 * placed, and then removes itself. Both hit handlers build the block state the same way. They
 * differ only in where they place the block, and each placement happens only if the target spot is
 * replaceable. On the client both handlers do nothing beyond the superclass call, so the die lands
 * only once, on the server.
 */
package com.JaldeTro.entity.projectile;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.DadoOrientableBlock;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class DadoProjectileEntity extends ThrowableProjectile implements ItemSupplier {

    public DadoProjectileEntity(EntityType<? extends DadoProjectileEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        // No necesitamos datos adicionales
    }

    public DadoProjectileEntity(Level level, LivingEntity shooter) {
        // Spawns the die at the shooter's x and z, 0.1 below the height from m_20188_, and then
        // hands the shooter to m_5602_.
        super(ModEntities.DADO_PROJECTILE, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    public DadoProjectileEntity(Level level, double x, double y, double z) {
        super(ModEntities.DADO_PROJECTILE, x, y, z, level);
    }

    @Override
    public ItemStack m_7846_() {
        // Builds a new stack on each call, so callers never share one instance.
        return new ItemStack(ModItems.DADO_ITEM);
    }

    @Override
    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        // Runs only when m_5776_ is false, so blocks are placed and the entity removed on the
        // server side alone.
        if (!this.m_9236_().m_5776_()) {
            // Colocamos el bloque del dado orientable específico
            BlockPos placePos = hitResult.m_82425_();
            BlockState hitState = this.m_9236_().m_8055_(placePos);
            if (!hitState.m_247087_()) {
                // the hit block can't be replaced, so place next to the hit face
                placePos = placePos.m_121945_(hitResult.m_82434_());
            }
            BlockState stateToPlace = ModBlocks.DADO.m_49966_();
            Direction[] dirs = Direction.values();
            // Direction.values() has six entries, so the index is 0 to 5 and each face is equally
            // likely.
            Direction randomDir = dirs[this.f_19796_.m_188503_(dirs.length)];
            stateToPlace = stateToPlace.m_61124_(DadoOrientableBlock.FACING, randomDir);
            // The target is checked again because the neighbour across the face may itself be
            // occupied: a die hitting the top of stone at (0,64,0) tries (0,65,0), and if that is
            // solid nothing is placed.
            if (this.m_9236_().m_8055_(placePos).m_247087_()) {
                this.m_9236_().m_7731_(placePos, stateToPlace, 3);
                this.m_9236_().m_5594_(null, placePos, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            // The projectile is removed whether or not a block was placed.
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        if (!this.m_9236_().m_5776_()) {
            // Colocamos un bloque de dado orientable en la entidad alcanzada
            var pos = hitResult.m_82443_().m_20183_();
            BlockState stateToPlace = ModBlocks.DADO.m_49966_();
            Direction[] dirs = Direction.values();
            Direction randomDir = dirs[this.f_19796_.m_188503_(dirs.length)];
            stateToPlace = stateToPlace.m_61124_(DadoOrientableBlock.FACING, randomDir);
            // The block goes in the block space the struck entity stands in, and only if that spot
            // is replaceable.
            if (this.m_9236_().m_8055_(pos).m_247087_()) {
                this.m_9236_().m_7731_(pos, stateToPlace, 3);
                this.m_9236_().m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            this.m_146870_();
        }
    }
}
