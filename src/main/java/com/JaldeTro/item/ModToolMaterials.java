/*
 * Defines two ToolMaterial constants that share the incorrect-for-diamond block tag and the 8.0F
 * and 6.0F values, but differ in their integers (1800 and 10 versus 2341 and 14) and repair tag.
 */
package com.JaldeTro.item;

import com.JaldeTro.compat.ToolMaterial;
import com.JaldeTro.util.ModTags;

public class ModToolMaterials {
    public static ToolMaterial DIAMOND_HAMMER = new ToolMaterial(ModTags.Blocks.INCORRECT_FOR_DIAMOND_TOOL,
            1800,8.0F, 6.0F, 10, ModTags.Items.DIAMOND_REPAIR);

    public static final ToolMaterial TROTU_TOOL = new ToolMaterial(ModTags.Blocks.INCORRECT_FOR_DIAMOND_TOOL,
            2341, 8.0F, 6.0F, 14, ModTags.Items.TROTU_REPAIR);
}
