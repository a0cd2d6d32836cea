// Stand-in for Fabric API's LootTableSource: where a loaded loot table came from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    /** A table of the game itself. */
    VANILLA,
    /** A table a mod ships. */
    MOD
}
