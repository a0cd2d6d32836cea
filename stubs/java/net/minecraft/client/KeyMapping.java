// Stand-in for Minecraft's KeyMapping: a named key binding with real state (presses waiting to be consumed; nothing holds a key down here); keys are GLFW key codes.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping {
    /** Every mapping by its name (vanilla ALL). */
    private static final Map<String, KeyMapping> ALL = new HashMap<>();
    /** The mappings bound to each key code (vanilla MAP). */
    private static final Map<Integer, List<KeyMapping>> MAP = new HashMap<>();

    private final String name;
    private final String category;
    private final int key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.key = keyCode;
        this.category = category;
        ALL.put(name, this);
        MAP.computeIfAbsent(keyCode, k -> new ArrayList<>()).add(this);
    }

    /** click: one press of the key (vanilla takes an InputConstants.Key; here its GLFW code). */
    public static void m_90835_(int keyCode) {
        for (KeyMapping m : MAP.getOrDefault(keyCode, List.of())) m.clickCount++;
    }

    /** consumeClick: takes one waiting press, if any. */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** isDown */
    public boolean m_90857_() { return isDown; }

    /** getName */
    public String m_90860_() { return name; }

    @Override
    public String toString() { return name + " (" + category + ", key " + key + ")"; }
}
