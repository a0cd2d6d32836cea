package com.JaldeTro.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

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

    public HozMalditaItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Damage is decided only on the server side, and only for player attackers. Other
        // attackers just get the default behavior.
        if (!attacker.m_9236_().m_5776_() && attacker instanceof Player) {
            Player player = (Player) attacker;
            if (player.m_217043_().m_188501_() < SUCCESS_CHANCE) {
                // Muerte instantánea atribuida al jugador.
                target.m_6469_(player.m_269291_().m_269075_(player), TRAP_DAMAGE);
            } else {
                // Fallo: el daño se vuelve contra el propio jugador.
                player.m_6469_(player.m_269291_().m_269341_(), TRAP_DAMAGE);
            }
        }
        // The default behavior runs whichever branch was taken.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.damage", TRAP_DAMAGE));
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.hoz_maldita.chance"));
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.hoz_maldita.reflect"));
    }
}
