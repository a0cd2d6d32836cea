// Stand-in for Minecraft's SpawnEggItem: an egg that spawns its entity type where it is used.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * m_6225_ spawns the type that m_43228_ reads from the stack, on the server only, and spends one
 * egg when the spawn returns an entity.
 */
public class SpawnEggItem extends Item {
    private static final Map<EntityType<? extends Mob>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        if (defaultType != null) BY_ID.put(defaultType, this);
    }

    /** getType: the EntityTag id of the stack when it names a type, else the egg's own type */
    public EntityType<?> m_43228_(CompoundTag tag) {
        if (tag != null && tag.m_128425_("EntityTag", 10)) {
            CompoundTag e = tag.m_128469_("EntityTag");
            if (e.m_128425_("id", 8)) {
                EntityType<?> t = BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(e.m_128461_("id")));
                if (t != null) return t;
            }
        }
        return defaultType;
    }

    /** useOn: spawns the entity on (or, when the clicked block is solid, in front of) the clicked block */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();
        Direction face = context.m_43719_();
        BlockState state = level.m_8055_(pos);
        // Unlike the game, a clicked spawner is not switched to the egg's type; the egg always
        // tries to spawn.
        BlockPos spawnPos = state.m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(face);
        EntityType<?> type = m_43228_(stack.m_41783_());
        if (type.m_20592_(serverLevel, stack, context.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true,
                !Objects.equals(pos, spawnPos) && face == Direction.UP) != null) {
            // The game also emits an entity-place game event at this point; this stub does not.
            stack.m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
