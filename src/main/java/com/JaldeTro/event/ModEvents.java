/*
 * Hooks the mod into game events: it registers commands, runs block breaks through two checks in
 * turn, passes end-of-tick work to the armor effects, and reacts when a player strikes a sheep
 * with one specific held item. The class annotation only wires up the static methods marked
 * @SubscribeEvent. Of the four methods, only the command and attack handlers are marked. The other
 * two do nothing unless something else calls them.
 */
package com.JaldeTro.event;

import com.JaldeTro.command.ModCommands;
import com.JaldeTro.util.BuscaminasBreakEvent;
import com.JaldeTro.util.FundidaArmorEffectsEvent;
import com.JaldeTro.util.HammerUsageEvent;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "trotumanmod")
public class ModEvents {

    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
        // ModCommands adds its commands straight to the dispatcher that this event supplies.
        ModCommands.register(event.getDispatcher());
    }

    /**
     * The order matters. If the hammer check cancels, the Buscaminas check never runs for that
     * break.
     */
    // Sin @SubscribeEvent: en Forge las roturas las atiende forge/event/BlockBreakEvents (TrotumanModForge).
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Hammer usage check
        if (!HammerUsageEvent.beforeBlockBreak(
                event.getLevel(),
                event.getPlayer(),
                event.getPos(),
                event.getState())) {
            // A false result from either check cancels the break, and a true result lets it go on.
            event.setCanceled(true);
            // Leaving here stops the second check from also running on a break that is already
            // cancelled.
            return;
        }
        // Buscaminas check
        if (!BuscaminasBreakEvent.beforeBlockBreak(
                event.getLevel(),
                event.getPlayer(),
                event.getPos(),
                event.getState())) {
            event.setCanceled(true);
        }
    }

    // Sin @SubscribeEvent: en Forge la armadura fundida la atiende forge/event/ArmorEffectsEvent (TrotumanModForge).
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Forge fires this event twice per server tick, at START and at END. Filtering to END runs
        // the armor effects once per tick, after the world has updated.
        if (event.phase == TickEvent.Phase.END) {
            FundidaArmorEffectsEvent.onServerTick(event.getServer());
        }
    }

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) {
            return;
        }
        if (event.getTarget() instanceof Sheep sheepEntity) {
            // The item in the held stack is compared by reference against one fixed item, so any
            // other item makes the hit do nothing.
            if (event.getEntity().m_21205_().m_41720_() == Items.f_42001_) {
                event.getEntity().m_5661_(
                        Component
                                .m_237113_("The Player just hit a sheep with an END ROD! YOU SICK FRICK!"),
                        false);

                // The stack only loses one item while the attacker's ability flag is false.
                if (!event.getEntity().m_150110_().f_35937_) {
                    event.getEntity().m_21205_().m_41774_(1);
                }

                // The effect lasts 600 ticks, which is 30 seconds at 20 ticks per second, and
                // amplifier 6 means level 7.
                sheepEntity
                        .m_7292_(
                                new MobEffectInstance(
                                        MobEffects.f_19614_,
                                        600,
                                        6));
            }
        }
    }
}
