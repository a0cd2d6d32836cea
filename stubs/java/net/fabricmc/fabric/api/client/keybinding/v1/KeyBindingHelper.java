// Stand-in for Fabric API's KeyBindingHelper: adds a mod's key mapping to the client's options.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public final class KeyBindingHelper {
    private KeyBindingHelper() { }

    /** The mapping joins the options' key mappings (shown in the controls screen); returns it. */
    public static KeyMapping registerKeyBinding(KeyMapping keyBinding) {
        Options options = Minecraft.m_91087_().f_91066_;
        for (KeyMapping existing : options.f_92059_) {
            if (existing == keyBinding) throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding);
        }
        options.f_92059_ = Arrays.copyOf(options.f_92059_, options.f_92059_.length + 1);
        options.f_92059_[options.f_92059_.length - 1] = keyBinding;
        return keyBinding;
    }
}
