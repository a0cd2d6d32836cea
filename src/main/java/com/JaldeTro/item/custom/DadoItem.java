package com.JaldeTro.item.custom;

import com.JaldeTro.entity.projectile.DadoProjectileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

// Item lanzable. Al hacer clic derecho: sonido de lanzamiento, spawn del proyectil,
// estadística de uso y consumo de una unidad fuera del modo creativo.
public class DadoItem extends Item {

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack handStack = player.func_184586_b(hand);

        // Sonido de lanzamiento, pitch aleatorio para variedad.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                SoundEvents.field_187797_fA,
                SoundCategory.NEUTRAL, 0.5f,
                0.4f / (field_77697_d.nextFloat() * 0.4f + 0.8f));

        // Only the server side creates the entity. Spawning it on both sides would produce a
        // duplicate on the client.
        if (!world.field_72995_K) {
            DadoProjectileEntity dado = new DadoProjectileEntity(world, player);
            dado.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0f, 0.5f, 1.0f);
            world.func_72838_d(dado);
        }

        // The stat and the shrink run on both sides, so the client's held count matches without
        // waiting for the server.
        player.func_71029_a(StatList.func_188057_b(this));

        if (!player.field_71075_bZ.field_75098_d) {
            handStack.func_190918_g(1);
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, handStack);
    }
}
