// Stand-in for Minecraft's InventoryChangeTrigger: the criterion "has one of these items in the inventory".
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    /** InventoryChangeTrigger.TriggerInstance: the items, one of which must be held */
    public record TriggerInstance(ItemPredicate[] items) implements net.minecraft.advancements.CriterionTriggerInstance {
        /** hasItems */
        public static TriggerInstance m_43197_(ItemPredicate... items) { return new TriggerInstance(items); }
    }
}
