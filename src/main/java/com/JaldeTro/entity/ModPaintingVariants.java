/*
 * Provides a static register() method whose empty body has no effect when called.
 */
package com.JaldeTro.entity;

public class ModPaintingVariants {
    public static void register() {
    }
}
