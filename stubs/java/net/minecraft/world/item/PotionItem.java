// Stand-in for Minecraft's PotionItem: a drinkable potion; drinking applies its effects and leaves a glass bottle.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

/**
 * Drinking takes 32 ticks and applies the effects on the server; unless f_35937_ is set, it spends
 * one potion and gives back Items.f_42590_.
 */
public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    /** finishUsingItem: instant effects happen now, the others are added; the bottle is left */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Unlike the game, no consume-item trigger, item-used stat or drink game event is fired
        // here.
        Player player = entity instanceof Player p ? p : null;
        if (!level.m_5776_()) {
            for (MobEffectInstance e : PotionUtils.m_43547_(stack)) {
                if (e.m_19544_().m_8093_()) {
                    e.m_19544_().m_19461_(player, player, entity, e.m_19564_(), 1.0D);
                } else {
                    entity.m_7292_(new MobEffectInstance(e));
                }
            }
        }
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
            if (stack.m_41619_()) return new ItemStack(Items.f_42590_);
            if (player != null) player.m_150109_().m_150079_(new ItemStack(Items.f_42590_));
        }
        return stack;
    }

    /** getUseDuration */
    @Override
    public int m_8105_(ItemStack stack) { return 32; }

    /** getUseAnimation */
    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }

    /** use: starts drinking */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21120_(hand));
    }
}
