package com.JaldeTro.item.custom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/*
 * Item simple: al hacer clic derecho consume la cubeta de queso, entrega 1 queso
 * y, fuera del modo creativo, devuelve la cubeta vacía.
 */
public class CubetaDeQuesoItem extends Item {

    /**
     * Stack size is capped at 1, and Items.field_151133_ar is set as the container item.
     */
    public CubetaDeQuesoItem() {
        func_77625_d(1);
        func_77642_a(Items.field_151133_ar);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack cubeta = player.func_184586_b(hand);

        // The sound runs on both sides. Everything that changes the inventory runs only when
        // field_72995_K is false.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187624_K,
                        SoundCategory.PLAYERS, 1.0f, 1.0f);

        if (!world.field_72995_K) {
            if (!player.field_71075_bZ.field_75098_d) {
                // The stack is shrunk before anything is given, so the returned stack already
                // holds the reduced count.
                cubeta.func_190918_g(1);
            }

            // If "trotumanmod:queso" is not registered, no cheese is given, but outside creative
            // the bucket is still used up and returned empty.
            Item queso = Item.field_150901_e.func_82594_a(new ResourceLocation("trotumanmod", "queso"));
            if (queso != null) {
                give(player, new ItemStack(queso));
            }
            if (!player.field_71075_bZ.field_75098_d) {
                give(player, new ItemStack(Items.field_151133_ar));
            }
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, cubeta);
    }

    // Mete el stack en el inventario; si no cabe, lo suelta en el suelo.
    private static void give(EntityPlayer player, ItemStack stack) {
        if (!player.field_71071_by.func_70441_a(stack)) {
            player.func_71019_a(stack, false);
        }
    }
}
