// Stand-in for Minecraft's CrossCollisionBlock: a post that connects north, east, south and west (fences, panes).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CrossCollisionBlock extends Block implements SimpleWaterloggedBlock {
    /** NORTH */
    public static final BooleanProperty f_52309_ = BooleanProperty.m_61465_("north");
    /** EAST */
    public static final BooleanProperty f_52310_ = BooleanProperty.m_61465_("east");
    /** SOUTH */
    public static final BooleanProperty f_52311_ = BooleanProperty.m_61465_("south");
    /** WEST */
    public static final BooleanProperty f_52312_ = BooleanProperty.m_61465_("west");

    protected CrossCollisionBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
