// Stand-in for Minecraft's CriterionTriggerInstance: the condition of an advancement criterion (recipe builders keep them as unlock conditions).
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
