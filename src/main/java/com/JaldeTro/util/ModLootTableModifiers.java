/*
 * Holds one static method, modifyLootTables, whose empty body changes nothing when called.
 */
package com.JaldeTro.util;

public class ModLootTableModifiers {

    public static void modifyLootTables() {
    }
}
