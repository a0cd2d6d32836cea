// Stand-in for Minecraft's StatePropertiesPredicate: only the members the mod calls.
package net.minecraft.advancements.critereon;

public class StatePropertiesPredicate {
}
