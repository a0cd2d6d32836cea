// Stand-in for Minecraft's BlockTags: the vanilla block tag keys the mod and the stand-in name.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * This stub declares only a handful of block tags, where Minecraft's class declares far more.
 */
public final class BlockTags {
    /** MINEABLE_WITH_AXE */
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    /** MINEABLE_WITH_PICKAXE */
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    /** MINEABLE_WITH_SHOVEL */
    public static final TagKey<Block> f_144283_ = create("mineable/shovel");
    /** DIRT */
    public static final TagKey<Block> f_144274_ = create("dirt");
    /** LOGS */
    public static final TagKey<Block> f_13106_ = create("logs");

    /** SAND */
    public static final TagKey<Block> f_13029_ = create("sand");
    /** LEAVES */
    public static final TagKey<Block> f_13035_ = create("leaves");
    /** FLOWERS */
    public static final TagKey<Block> f_13041_ = create("flowers");
    /** FIRE */
    public static final TagKey<Block> f_13076_ = create("fire");
    /** CAMPFIRES */
    public static final TagKey<Block> f_13087_ = create("campfires");
    /** ANIMALS_SPAWNABLE_ON */
    public static final TagKey<Block> f_184228_ = create("animals_spawnable_on");
    /** SAPLINGS */
    public static final TagKey<Block> f_13104_ = create("saplings");
    /** FENCES */
    public static final TagKey<Block> f_13039_ = create("fences");
    /** FENCE_GATES */
    public static final TagKey<Block> f_13055_ = create("fence_gates");
    /** LOGS_THAT_BURN */
    public static final TagKey<Block> f_13105_ = create("logs_that_burn");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }
}
