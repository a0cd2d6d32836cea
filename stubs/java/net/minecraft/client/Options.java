// Stand-in for Minecraft's Options: the few client settings the mod reads, and the key mappings.
package net.minecraft.client;

public class Options {
    /** hideGui: the GUI hidden with F1. */
    public boolean f_92062_;
    /** keyShift */
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
    /** keyMappings: every mapping shown in the controls screen (loaders add the mods' ones). */
    public KeyMapping[] f_92059_ = { f_92090_ };
}
