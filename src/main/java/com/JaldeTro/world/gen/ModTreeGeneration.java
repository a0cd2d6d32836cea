/*
 * Offers one static, parameterless method; calling it reads and changes nothing.
 */
package com.JaldeTro.world.gen;

public class ModTreeGeneration {

    public static void generateTrees() {
        
    }
}
