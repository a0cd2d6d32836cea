// Stand-in for Minecraft's LootContextParamSets: the kinds of loot table (block, chest, entity...), by the name written as a table's "type".
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /** EMPTY */
    public static final LootContextParamSet f_81410_ = new LootContextParamSet("minecraft:empty");
    /** CHEST */
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("minecraft:chest");
    /** ENTITY */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
    /** ALL_PARAMS (the default kind: "minecraft:generic") */
    public static final LootContextParamSet f_81420_ = new LootContextParamSet("minecraft:generic");
}
