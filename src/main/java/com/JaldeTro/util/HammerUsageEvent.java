package com.JaldeTro.util;

import com.JaldeTro.item.custom.HammerItem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HammerUsageEvent {
    // Positions currently being broken by the hammer, to avoid recursive area breaking
    private static final Set<BlockPos> HARVESTED_BLOCKS = new HashSet<>();

    public static boolean beforeBlockBreak(World world, EntityPlayer player, BlockPos pos,
            IBlockState state) {

        ItemStack mainHandItem = player.func_184614_ca();
        if (mainHandItem.func_77973_b() instanceof HammerItem) {
            // While the hammer is on cooldown the break is refused outright, the centre block
            // included.
            if (player.func_184811_cZ().func_185141_a(mainHandItem.func_77973_b()))
                return false;

            // Blocks broken from inside the loop come back through here. Finding them in the set
            // returns true at once, so they don't spread another area.
            if (!HARVESTED_BLOCKS.contains(pos)) {
                for (BlockPos position : HammerItem.getBlocksToBeDestroyed(1, pos, player)) {
                    // The centre is skipped because the caller breaks it normally. Other players
                    // still add and remove positions but break nothing.
                    if (!pos.equals(position) && mainHandItem.func_150998_b(world.func_180495_p(position))) {
                        HARVESTED_BLOCKS.add(position);
                        if (player instanceof EntityPlayerMP) {
                            ((EntityPlayerMP) player).field_71134_c.func_180237_b(position);
                        }
                        HARVESTED_BLOCKS.remove(position);
                    }
                }
            } else
                return true;
        }
        return true;
    }
}
