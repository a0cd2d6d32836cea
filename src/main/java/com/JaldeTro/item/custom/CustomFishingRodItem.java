package com.JaldeTro.item.custom;

import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;

/**
 * Caña de pescar con la mecánica vanilla ({@link FishingRodItem} sin cambios).
 */
public class CustomFishingRodItem extends FishingRodItem {

    /**
     * Adds nothing to the parent. Every difference comes from the properties passed in.
     */
    public CustomFishingRodItem(Item.Properties properties) {
        super(properties);
    }
}
