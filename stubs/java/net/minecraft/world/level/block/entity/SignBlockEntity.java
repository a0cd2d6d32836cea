// Stand-in for Minecraft's SignBlockEntity: the block entity of a sign, keeping its two sides' text as the NBT it was given.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private CompoundTag frontText = new CompoundTag();
    private CompoundTag backText = new CompoundTag();

    public SignBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58924_, pos, state);
    }

    /** load: reads the front and back text. */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128425_("front_text", 10)) this.frontText = tag.m_128469_("front_text").m_6426_();
        if (tag.m_128425_("back_text", 10)) this.backText = tag.m_128469_("back_text").m_6426_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("front_text", frontText.m_6426_());
        tag.m_128365_("back_text", backText.m_6426_());
    }
}
