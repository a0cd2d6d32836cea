// Stand-in for Minecraft's IntProvider: the common type of whole-number settings drawn at random (the stand-in draws none).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
