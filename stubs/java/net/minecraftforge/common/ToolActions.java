// Stand-in for Forge's ToolActions: the tool actions the mod reacts to.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");
}
