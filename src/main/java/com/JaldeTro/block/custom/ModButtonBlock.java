/*
 * Button block whose two press sounds are overridden, both played at volume 0.3 but with different
 * sounds and pitches.
 */
package com.JaldeTro.block.custom;

import javax.annotation.Nullable;

import net.minecraft.block.BlockButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModButtonBlock extends BlockButton {

    public ModButtonBlock() {
        super(true);
    }

    /**
     * Passes the pressing player, which may be null, on to the sound call at pitch 0.6.
     */
    @Override
    protected void func_185615_a(@Nullable EntityPlayer player, World worldIn, BlockPos pos){
        worldIn.func_184133_a(player, pos, SoundEvents.field_187885_gS, SoundCategory.BLOCKS, 0.3F, 0.6F);
    }

    /**
     * Has no player argument, so null is passed to the sound call, at pitch 0.5.
     */
    @Override
    protected void func_185617_b(World worldIn, BlockPos pos){
        worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187883_gR, SoundCategory.BLOCKS, 0.3F, 0.5F);
    }


}
