// Stand-in for Minecraft's LootContextParamSets: the kinds of loot table the stand-in's code names (block, generic), by the name written as a table's "type".
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
    /** ALL_PARAMS (the default kind: "minecraft:generic") */
    public static final LootContextParamSet f_81420_ = new LootContextParamSet("minecraft:generic");
}
