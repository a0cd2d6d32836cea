// Stand-in for Minecraft's FlintAndSteelItem: lights a fire on the clicked face (campfires and candles are not lit here; no sound).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties properties) {
        super(properties);
    }

    /** useOn: fire in the free cell in front of the clicked face, one point of wear; FAIL where no fire can go. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos firePos = context.m_8083_().m_121945_(context.m_43719_());
        if (!BaseFireBlock.m_49255_(level, firePos, context.m_8125_())) return InteractionResult.FAIL;
        level.m_7731_(firePos, BaseFireBlock.m_49245_(level, firePos), 11);
        if (context.m_43723_() != null) {
            context.m_43722_().m_41622_(1, context.m_43723_(), p -> { });
        }
        return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }
}
