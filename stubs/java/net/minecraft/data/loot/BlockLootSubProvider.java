// Stand-in for Minecraft's BlockLootSubProvider: the vanilla helpers that build block loot tables (drop itself, slabs, doors, leaves, ores, crops).
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    /** HAS_SILK_TOUCH (Mojang name; only the stand-in reads it) */
    protected static final LootItemCondition.Builder HAS_SILK_TOUCH = MatchTool.m_81997_(ItemPredicate.Builder.item().hasEnchantment(Enchantments.f_44985_, 1));
    /** HAS_SHEARS (Mojang name; only the stand-in reads it) */
    protected static final LootItemCondition.Builder HAS_SHEARS = MatchTool.m_81997_(ItemPredicate.Builder.item().of(Items.f_42574_));
    private static final LootItemCondition.Builder HAS_SHEARS_OR_SILK_TOUCH = HAS_SHEARS.or(HAS_SILK_TOUCH);
    private static final LootItemCondition.Builder HAS_NO_SHEARS_OR_SILK_TOUCH = HAS_SHEARS_OR_SILK_TOUCH.invert();
    private static final float[] NORMAL_LEAVES_STICK_CHANCES = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};

    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
    }

    /** generate: the subclass adds its tables */
    protected abstract void m_245660_();

    /** Forge: getKnownBlocks, the blocks that must each have a table (every registered block by default) */
    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.f_256975_; }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.m_245660_();
        Set<ResourceLocation> seen = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            if (!seen.add(id)) continue;
            LootTable.Builder table = map.remove(id);
            if (table == null) throw new IllegalStateException("Missing loottable '" + id + "' for '" + BuiltInRegistries.f_256975_.m_7981_(block) + "'");
            output.accept(id, table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    /** applyExplosionDecay: the stack shrinks in explosions, unless the item resists them */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return !explosionResistant.contains(item.m_5456_()) ? builder.m_79078_(ApplyExplosionDecay.m_80037_()) : builder.unwrap();
    }

    /** applyExplosionCondition (Mojang name; only the stand-in calls it): the drop may be lost in explosions, unless the item resists them */
    protected <T extends ConditionUserBuilder<T>> T applyExplosionCondition(ItemLike item, ConditionUserBuilder<T> builder) {
        return !explosionResistant.contains(item.m_5456_()) ? builder.m_79080_(ExplosionCondition.m_81661_()) : builder.unwrap();
    }

    /** createSingleItemTable (Mojang name; only the stand-in calls it) */
    public LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.m_79147_().m_79161_(applyExplosionCondition(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item))));
    }

    private static LootTable.Builder createSelfDropDispatchTable(Block block, LootItemCondition.Builder condition, LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(block).m_79080_(condition).otherwise(otherwise)));
    }

    /** createSilkTouchDispatchTable: the block itself with silk touch, else the other entry */
    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return createSelfDropDispatchTable(block, HAS_SILK_TOUCH, otherwise);
    }

    /** createSilkTouchOrShearsDispatchTable (Mojang name; only the stand-in calls it) */
    protected static LootTable.Builder createSilkTouchOrShearsDispatchTable(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return createSelfDropDispatchTable(block, HAS_SHEARS_OR_SILK_TOUCH, otherwise);
    }

    /** createOreDrop: the block itself with silk touch, else the item, more with fortune */
    protected LootTable.Builder m_246109_(Block block, Item item) {
        return m_247502_(block, (LootPoolEntryContainer.Builder<?>) m_246108_(block, LootItem.m_79579_(item).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /** createSlabItemTable: two when the slab is double */
    protected LootTable.Builder m_247233_(Block block) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(m_246108_(block,
                LootItem.m_79579_(block).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F))
                        .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block).m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                .hasProperty(SlabBlock.f_56353_, SlabType.DOUBLE)))))));
    }

    /** createDoorTable: only the lower half drops the door */
    protected LootTable.Builder m_247398_(Block block) {
        return createSinglePropConditionTable(block, DoorBlock.f_52730_, DoubleBlockHalf.LOWER);
    }

    /** createSinglePropConditionTable (Mojang name; only the stand-in calls it) */
    protected <T extends Comparable<T>> LootTable.Builder createSinglePropConditionTable(Block block, Property<T> property, T value) {
        return LootTable.m_79147_().m_79161_(applyExplosionCondition(block, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(block).m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block)
                        .m_81784_(StatePropertiesPredicate.Builder.m_67693_().hasProperty(property, value))))));
    }

    /** createLeavesDrops: the leaves with shears or silk touch, else the sapling by chance and sometimes sticks */
    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        return createSilkTouchOrShearsDispatchTable(leaves, applyExplosionCondition(leaves, LootItem.m_79579_(sapling)).m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, chances)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79080_(HAS_NO_SHEARS_OR_SILK_TOUCH)
                        .m_79076_(m_246108_(leaves, LootItem.m_79579_(Items.f_42398_).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F))))
                                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, NORMAL_LEAVES_STICK_CHANCES))));
    }

    /** createCropDrops: the crop when grown (else the seeds), and bonus seeds when grown */
    protected LootTable.Builder m_245238_(Block crop, Item grown, Item seeds, LootItemCondition.Builder grownCondition) {
        return m_246108_(crop, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(grown).m_79080_(grownCondition).otherwise(LootItem.m_79579_(seeds))))
                .m_79161_(LootPool.m_79043_().m_79080_(grownCondition).m_79076_(LootItem.m_79579_(seeds)
                        .m_79078_(ApplyBonusCount.addBonusBinomialDistributionCount(Enchantments.f_44987_, 0.5714286F, 3)))));
    }

    /** dropSelf */
    public void m_245724_(Block block) { m_246125_(block, block); }

    /** dropOther */
    public void m_246125_(Block block, ItemLike item) { add(block, createSingleItemTable(item)); }

    /** add(block, factory) */
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }

    /** add(block, table) (Mojang name; only the stand-in calls it) */
    protected void add(Block block, LootTable.Builder table) { map.put(block.m_60589_(), table); }
}
