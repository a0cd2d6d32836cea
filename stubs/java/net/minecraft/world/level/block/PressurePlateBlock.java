// Stand-in for Minecraft's PressurePlateBlock: a plate pressed by everything or by mobs only.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PressurePlateBlock extends BasePressurePlateBlock {
    /** POWERED */
    public static final BooleanProperty f_55249_ = BooleanProperty.m_61465_("powered");

    /**
     * Stored but never read here; in Minecraft it picks which entities are counted toward the
     * signal.
     */
    private final Sensitivity sensitivity;

    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties, type);
        this.sensitivity = sensitivity;
        this.m_49959_(this.m_49966_().m_61124_(f_55249_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55249_);
    }

    /** Which entities press the plate. */
    public enum Sensitivity {
        EVERYTHING, MOBS
    }
}
