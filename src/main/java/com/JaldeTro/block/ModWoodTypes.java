package com.JaldeTro.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Tipo de bloques y tipo de madera del árbol colorido, registrados por
 * reflexión con setAccessible.
 */
public class ModWoodTypes {
    /**
     * ARBOL_COLORIDO must be initialized before ARBOL_COLORIDO_WOOD, which takes it as an
     * argument; field order guarantees this.
     */
    public static final BlockSetType ARBOL_COLORIDO = registerBlockSetType(new BlockSetType("arbol_colorido"));
    public static final WoodType ARBOL_COLORIDO_WOOD = registerWoodType(new WoodType("arbol_colorido", ARBOL_COLORIDO));

    /** Registra un BlockSetType llamando por reflexión a su método register. */
    private static BlockSetType registerBlockSetType(BlockSetType type) {
        try {
            // The target method is looked up by name and parameter type and invoked with a null
            // receiver, so it must be static. Any failure is rethrown, and that aborts
            // initialization of this class.
            java.lang.reflect.Method method = BlockSetType.class.getDeclaredMethod("m_272115_", BlockSetType.class);
            method.setAccessible(true);
            method.invoke(null, type);
            return type;
        } catch (Exception e) {
            throw new RuntimeException("Failed to register BlockSetType: " + type, e);
        }
    }

    /** Registra un WoodType llamando por reflexión a su método register. */
    private static WoodType registerWoodType(WoodType type) {
        try {
            java.lang.reflect.Method method = WoodType.class.getDeclaredMethod("m_61844_", WoodType.class);
            method.setAccessible(true);
            method.invoke(null, type);
            return type;
        } catch (Exception e) {
            throw new RuntimeException("Failed to register WoodType: " + type, e);
        }
    }
}
