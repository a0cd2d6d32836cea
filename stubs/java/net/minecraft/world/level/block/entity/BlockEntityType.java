// Stand-in for Minecraft's BlockEntityType: makes the block entities of a set of blocks.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    /** CHEST */
    public static final BlockEntityType<ChestBlockEntity> f_58918_ = register("chest", Builder.m_155273_(ChestBlockEntity::new, Blocks.f_50087_));
    /** MOB_SPAWNER */
    public static final BlockEntityType<SpawnerBlockEntity> f_58920_ = register("mob_spawner", Builder.m_155273_(SpawnerBlockEntity::new, Blocks.f_50085_));
    /** SIGN: the vanilla sign block entity (the mod's signs use it too). */
    public static final BlockEntityType<SignBlockEntity> f_58924_ = register("sign", Builder.m_155273_(SignBlockEntity::new));
    /** BED */
    public static final BlockEntityType<BedBlockEntity> f_58940_ = register("bed", Builder.m_155273_((pos, state) -> new BedBlockEntity(pos, state, net.minecraft.world.item.DyeColor.WHITE), Blocks.LIGHT_BLUE_BED));
    /** CAMPFIRE */
    public static final BlockEntityType<CampfireBlockEntity> f_58911_ = register("campfire", Builder.m_155273_(CampfireBlockEntity::new, Blocks.CAMPFIRE, Blocks.f_50684_));
    /** BREWING_STAND */
    public static final BlockEntityType<BrewingStandBlockEntity> f_58917_ = register("brewing_stand", Builder.m_155273_(BrewingStandBlockEntity::new, Blocks.f_50255_));

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String id, Builder<T> builder) {
        return Registry.m_122961_(BuiltInRegistries.f_257049_, id, builder.m_58966_(null));
    }

    /** isValid: whether a block entity of this type belongs on the state's block. */
    public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    /** Makes a block entity at a position. */
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
    /** create */
        T m_155267_(BlockPos pos, BlockState state);
    }

    /** Collects the factory and blocks of a type. */
    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory, Set.of(blocks));
        }

        /** build: the data-fixer type is unused here (null in the mod, as in vanilla). */
        public BlockEntityType<T> m_58966_(Type<?> dataType) {
            return new BlockEntityType<>(factory, validBlocks, dataType);
        }
    }
}
