// Stand-in for Minecraft's Mirror: a reflection of a structure (left-right or front-back).
package net.minecraft.world.level.block;

import net.minecraft.util.StringRepresentable;

public enum Mirror implements StringRepresentable {
    NONE, LEFT_RIGHT, FRONT_BACK
}
