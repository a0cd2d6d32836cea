package com.JaldeTro.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/* Hoz Maldita: cada golpe tiene un 25 % de probabilidad de infligir
 * TRAP_DAMAGE al objetivo; en fallo, el mismo daño se aplica al usuario. */
public class HozMalditaItem extends Item {

    /**
     * nextFloat is in [0, 1), so values below 0.25 hit the target, about 1 in 4 hits. All other
     * hits go to the player.
     */
    private static final float SUCCESS_CHANCE = 0.25f;
    /**
     * This value is public and is also shown in the tooltip, so changing it alters both the damage
     * and the displayed number.
     */
    public static final int TRAP_DAMAGE      = 1000;

    public HozMalditaItem() {
        func_77625_d(1);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Damage is decided only on the server side, and only for player attackers. Other
        // attackers just get the default behavior.
        if (!attacker.field_70170_p.field_72995_K && attacker instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) attacker;
            if (player.func_70681_au().nextFloat() < SUCCESS_CHANCE) {
                // Muerte instantánea atribuida al jugador.
                target.func_70097_a(DamageSource.func_76365_a(player), TRAP_DAMAGE);
            } else {
                // Fallo: el daño se vuelve contra el propio jugador.
                player.func_70097_a(DamageSource.field_76380_i, TRAP_DAMAGE);
            }
        }
        // The default behavior runs whichever branch was taken.
        return super.func_77644_a(stack, target, attacker);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        tooltip.add(I18n.func_135052_a("tooltip.trotumanmod.damage", TRAP_DAMAGE));
        tooltip.add(I18n.func_135052_a("tooltip.trotumanmod.hoz_maldita.chance"));
        tooltip.add(I18n.func_135052_a("tooltip.trotumanmod.hoz_maldita.reflect"));
    }
}
